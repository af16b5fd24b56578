// Stand-in for Minecraft/Forge: the effect kinds the mod names (its flowers' suspicious-stew effect).
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76443_y = new Effect("saturation");
}
