// Stand-in for Minecraft/Forge: the overworld's dimension: plain terrain over the biomes in Forge's BiomeManager lists, and a spawn in a spawn biome.
package net.minecraft.world.dimension;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.provider.OverworldBiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeManager;

public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type, 0.0F);
	}

	/**
	 * This stub always makes overworld terrain; vanilla picks a flat, debug or buffet generator by
	 * the world type.
	 */
	@Override
	public ChunkGenerator<?> func_186060_c() {
		return new OverworldChunkGenerator(field_76579_a, new OverworldBiomeProvider(field_76579_a.func_72905_C()), new OverworldGenSettings());
	}

	// The surface of the nearest dry column (searched outwards in steps of 16 blocks) whose biome is a spawn biome, else at x, z.
	@Override
	@Nullable
	public BlockPos func_206921_a(int x, int z, boolean checkValid) {
		if (checkValid && field_76579_a instanceof ServerWorld && !BiomeManager.getSpawnBiomes().isEmpty()) {
			ChunkGenerator<?> generator = ((ServerWorld) field_76579_a).getChunkGenerator();
			for (int r = 0; r <= 16; r++)
				for (int dx = -r; dx <= r; dx++)
					for (int dz = -r; dz <= r; dz++)
						if (Math.max(Math.abs(dx), Math.abs(dz)) == r && BiomeManager.getSpawnBiomes().contains(generator.getBiome(x + dx * 16, z + dz * 16))
								&& generator.getSurfaceHeight(x + dx * 16, z + dz * 16) >= ChunkGenerator.SEA_LEVEL)
							return super.func_206921_a(x + dx * 16, z + dz * 16, checkValid);
		}
		return super.func_206921_a(x, z, checkValid);
	}
}
