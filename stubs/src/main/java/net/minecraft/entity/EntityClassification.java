// Stand-in for Minecraft/Forge: the spawn classes of entity types.
package net.minecraft.entity;

public enum EntityClassification {
	/**
	 * Minecraft's also has WATER_CREATURE.
	 */
	MONSTER, CREATURE, AMBIENT, MISC
}
