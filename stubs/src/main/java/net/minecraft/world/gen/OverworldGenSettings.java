// Stand-in for Minecraft/Forge: an overworld-style generator's settings: the block the ground is made of and the fluid of its seas.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class OverworldGenSettings {
	public BlockState func_205532_l() {
		// Fixed here; vanilla's can be changed.
		return Blocks.STONE.func_176223_P();
	}

	public BlockState func_205533_m() {
		return Blocks.field_150355_j.func_176223_P();
	}
}
