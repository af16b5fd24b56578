// Stand-in for Minecraft/Forge: the 1.14 render layer a block names through func_180664_k.
package net.minecraft.util;

public enum BlockRenderLayer {
	/**
	 * Only two layers, where Minecraft also has cutout-mipped and translucent.
	 */
	SOLID, CUTOUT
}
