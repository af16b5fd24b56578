// Stand-in for Minecraft/Forge: a carver with its config, as a biome keeps it.
package net.minecraft.world.gen.carver;

import java.util.Random;

import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.Chunk;

public class ConfiguredCarver<C> {
	public final WorldCarver<C> carver;
	public final C config;

	public ConfiguredCarver(WorldCarver<C> carver, C config) {
		this.carver = carver;
		this.config = config;
	}

	// Carves from the source chunk into the target, if the carver starts there.
	public void carve(IWorld world, Random rand, int chunkX, int chunkZ, Chunk target) {
		if (carver.shouldCarve(rand, chunkX, chunkZ, config))
			carver.carve(world, rand, chunkX, chunkZ, target, config);
	}
}
