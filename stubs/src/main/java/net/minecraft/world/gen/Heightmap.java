// Stand-in for Minecraft/Forge: which blocks count for a column's height.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;

public class Heightmap {
	public enum Type {
		// blocks that stop movement or hold fluid, leaves left out
		MOTION_BLOCKING_NO_LEAVES,
		// blocks that stop movement (the floor under any water)
		OCEAN_FLOOR_WG;

		public boolean counts(BlockState state) {
			if (this == OCEAN_FLOOR_WG)
				return state.blocksMovement();
			Material material = state.func_185904_a();
			// Vanilla counts any fluid here, lava too.
			return (state.blocksMovement() || material == Material.WATER) && material != Material.field_151584_j;
		}
	}
}
