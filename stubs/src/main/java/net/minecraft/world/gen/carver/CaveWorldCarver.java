// Stand-in for Minecraft/Forge: the cave carver: by its chance, a winding tunnel from a random point of the source chunk.
package net.minecraft.world.gen.carver;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class CaveWorldCarver extends WorldCarver<ProbabilityConfig> {
	public CaveWorldCarver(Supplier<ProbabilityConfig> configFactory, int maxHeight) {
		super(configFactory, maxHeight);
	}

	@Override
	public boolean shouldCarve(Random rand, int chunkX, int chunkZ, ProbabilityConfig config) {
		return rand.nextFloat() <= config.probability;
	}

	@Override
	public void carve(IWorld world, Random rand, int chunkX, int chunkZ, Chunk target, ProbabilityConfig config) {
		// Vanilla can carve several tunnels from one start, with rooms and branches; this stub
		// carves a single unbranched tunnel.
		double x = chunkX * 16 + rand.nextInt(16), z = chunkZ * 16 + rand.nextInt(16);
		double y = rand.nextInt(rand.nextInt(Math.max(1, maxHeight - 8)) + 8);
		double yaw = rand.nextDouble() * Math.PI * 2.0D, pitch = (rand.nextDouble() - 0.5D) / 4.0D;
		double radius = 1.5D + rand.nextDouble() * 2.0D;
		int length = 24 + rand.nextInt(24);
		for (int step = 0; step < length; step++) {
			carveBall(world, target, x, y, z, radius * (0.75D + Math.sin(step * Math.PI / length) * 0.5D));
			x += Math.cos(yaw) * Math.cos(pitch);
			y += Math.sin(pitch);
			z += Math.sin(yaw) * Math.cos(pitch);
			yaw += (rand.nextDouble() - rand.nextDouble()) * 0.5D;
			pitch = pitch * 0.7D + (rand.nextDouble() - rand.nextDouble()) * 0.2D;
		}
	}
}
