// Stand-in for Minecraft/Forge: the attribute kinds creatures register.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
	public static final RangedAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20, 0, 1024);
	public static final RangedAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7, 0, 1024);
	public static final RangedAttribute field_193334_e = new RangedAttribute("generic.flyingSpeed", 0.4, 0, 1024);
	public static final RangedAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2, 0, 2048);
	public static final RangedAttribute field_188791_g = new RangedAttribute("generic.armor", 0, 0, 30);
}
