// Stand-in for Minecraft/Forge: gives the biome of each place of a world.
package net.minecraft.world.biome.provider;

import java.util.Set;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
	// The biomes that this provider can give.
	protected final Set<Biome> field_226837_c_;

	protected BiomeProvider(Set<Biome> biomes) {
		this.field_226837_c_ = biomes;
	}

	// The biome at noise coordinates: one for each 4x4 block cell (block x >> 2, y >> 2, z >> 2).
	public abstract Biome func_225526_b_(int x, int y, int z);
}
