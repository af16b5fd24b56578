// Stand-in for Minecraft/Forge: the render layer chosen for each block (1.15).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> layers = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		layers.put(block, type);
	}

	// stand-in: the layer set for the block, or null when none was (the game then draws it solid)
	public static RenderType getRenderLayer(Block block) {
		return layers.get(block);
	}
}
