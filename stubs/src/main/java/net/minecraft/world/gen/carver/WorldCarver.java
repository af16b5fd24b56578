// Stand-in for Minecraft/Forge: cuts caves out of the terrain, only through its carvable blocks.
package net.minecraft.world.gen.carver;

import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.Chunk;

public abstract class WorldCarver<C> {
	// The blocks this carver may cut (vanilla's defaults are not in the stand-in, so none until set).
	protected Set<Block> field_222718_j = ImmutableSet.of();
	protected final int maxHeight;

	// configFactory is how the game reads the config from data; the stand-in does not.
	public WorldCarver(Supplier<C> configFactory, int maxHeight) {
		this.maxHeight = maxHeight;
	}

	// Whether a cave starts in the source chunk, drawn from rand.
	public abstract boolean shouldCarve(Random rand, int chunkX, int chunkZ, C config);

	// Carves what starts in the source chunk, cutting only into the target chunk.
	public abstract void carve(IWorld world, Random rand, int chunkX, int chunkZ, Chunk target, C config);

	// Cuts the carvable blocks in a ball, inside the target chunk, above y 0.
	protected void carveBall(IWorld world, Chunk target, double x, double y, double z, double radius) {
		int minX = target.getX() * 16, minZ = target.getZ() * 16;
		int x0 = Math.max(minX, (int) Math.floor(x - radius)), x1 = Math.min(minX + 15, (int) Math.ceil(x + radius));
		int z0 = Math.max(minZ, (int) Math.floor(z - radius)), z1 = Math.min(minZ + 15, (int) Math.ceil(z + radius));
		int y0 = Math.max(1, (int) Math.floor(y - radius)), y1 = Math.min(255, (int) Math.ceil(y + radius));
		for (int bx = x0; bx <= x1; bx++)
			for (int bz = z0; bz <= z1; bz++)
				for (int by = y0; by <= y1; by++) {
					double dx = bx + 0.5D - x, dy = by + 0.5D - y, dz = bz + 0.5D - z;
					if (dx * dx + dy * dy + dz * dz > radius * radius)
						continue;
					BlockPos pos = new BlockPos(bx, by, bz);
					// Vanilla sets cave air, and lava below y 11; this stub sets plain air at any
					// height.
					if (field_222718_j.contains(world.func_180495_p(pos).func_177230_c()))
						world.func_180501_a(pos, Blocks.AIR.func_176223_P(), 2);
				}
	}
}
