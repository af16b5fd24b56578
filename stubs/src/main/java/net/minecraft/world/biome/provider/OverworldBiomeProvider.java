// Stand-in for Minecraft/Forge: the overworld's biomes: the entries of Forge's BiomeManager lists, by weight, through an island layer and six zooms.
package net.minecraft.world.biome.provider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraftforge.common.BiomeManager;

public class OverworldBiomeProvider extends BiomeProvider {
	private final List<BiomeManager.BiomeEntry> entries;
	private final Layer layer;

	public OverworldBiomeProvider(long seed) {
		this(seed, allEntries());
	}

	private OverworldBiomeProvider(long seed, List<BiomeManager.BiomeEntry> entries) {
		super(new HashSet<>());
		this.entries = entries;
		int total = 0;
		for (BiomeManager.BiomeEntry entry : entries) {
			field_226837_c_.add(entry.biome);
			total += entry.itemWeight;
		}
		int totalWeight = total;
		// Unlike vanilla, which keeps oceans from the island layer and adds rivers, shores and
		// edges, each cell here is a weighted pick over the BiomeManager entries that ignores the
		// island value, and is then zoomed six times.
		IC0Transformer byWeight = (context, value) -> {
			int pick = context.func_202696_a(totalWeight);
			for (BiomeManager.BiomeEntry entry : entries)
				if ((pick -= entry.itemWeight) < 0)
					return Registry.field_212624_m.func_148757_b(entry.biome);
			return -1;
		};
		LongFunction<IExtendedNoiseRandom<LazyArea>> contexts = salt -> new LazyAreaLayerContext(25, seed, salt);
		IAreaFactory<LazyArea> factory = byWeight.func_202713_a(contexts.apply(200L), IslandLayer.INSTANCE.func_202823_a(contexts.apply(1L)));
		for (int i = 0; i < 6; i++)
			factory = ZoomLayer.NORMAL.func_202713_a(contexts.apply(1000L + i), factory);
		this.layer = total > 0 ? new Layer(factory) : null;
	}

	private static List<BiomeManager.BiomeEntry> allEntries() {
		List<BiomeManager.BiomeEntry> all = new ArrayList<>();
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			all.addAll(BiomeManager.getBiomes(type));
		return all;
	}

	// The biome there, or null while the BiomeManager lists are empty (the stand-in has no vanilla biomes).
	@Override
	@Nullable
	public Biome func_225526_b_(int x, int y, int z) {
		return layer == null ? null : layer.func_215738_a(x, z);
	}
}
