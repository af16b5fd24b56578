// Stand-in for Minecraft/Forge: where a slab sits in its block space, or both halves.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
