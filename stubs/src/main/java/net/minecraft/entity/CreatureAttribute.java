// Stand-in for Minecraft/Forge: a creature's kind for enchantment bonuses (only the undefined kind is used).
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
