// Stand-in for Minecraft/Forge: a 16x16 column of a world: its biomes and how far its generation has got (the blocks live in the world's map).
package net.minecraft.world.chunk;

import javax.annotation.Nullable;

import net.minecraft.world.biome.Biome;

public class Chunk {
	private final int x, z;
	private final Biome[] biomes = new Biome[256];
	private boolean terrain, decorated;

	public Chunk(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	// The biome of a column, by its block coordinates inside this chunk (0..15).
	@Nullable
	public Biome getBiome(int localX, int localZ) {
		return biomes[localZ * 16 + localX];
	}

	public void setBiome(int localX, int localZ, @Nullable Biome biome) {
		biomes[localZ * 16 + localX] = biome;
	}

	// Terrain, surface and carvers are done.
	public boolean hasTerrain() {
		return terrain;
	}

	public void setHasTerrain() {
		terrain = true;
	}

	// Features are done too.
	public boolean isDecorated() {
		return decorated;
	}

	public void setDecorated() {
		decorated = true;
	}
}
