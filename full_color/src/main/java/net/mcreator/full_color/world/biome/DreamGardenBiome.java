/*
 * Defines the dream_garden biome. During common setup it adds the biome to Forge's spawn-biome
 * list and to the WARM biome list with weight 12. initElements queues a supplier, so CustomBiome
 * is built later. Forge then injects the registered instance into the biome field through
 * ObjectHolder, and init reads that field.
 */
package net.mcreator.full_color.world.biome;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.block.PneumaticSoilBlock;
import net.mcreator.full_color.block.PneumaticStoneBlock;
import net.mcreator.full_color.entity.BlossomButterflyEntity;
import net.mcreator.full_color.entity.GlimerringJellyfishEntity;
import net.mcreator.full_color.entity.LucibugEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class DreamGardenBiome extends FullColorModElements.ModElement {
	/**
	 * Forge fills this field from the registry entry full_color:dream_garden, which matches
	 * setRegistryName in the constructor. Code must not read it before registration.
	 */
	@ObjectHolder("full_color:dream_garden")
	public static final CustomBiome biome = null;
	public DreamGardenBiome(FullColorModElements instance) {
		super(instance, 178);
	}

	@Override
	public void initElements() {
		// The supplier defers construction. The constructor reads PneumaticSoilBlock.block,
		// PneumaticStoneBlock.block and three entity fields, so the supplier must not be called
		// before those are set.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeManager.addSpawnBiome(biome);
		// Weight 12 sets how often this entry is chosen relative to the other entries in the WARM
		// list.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface config puts the soil block's func_176223_P state in the first slot and
			// the stone block's state in the other two. RainType is NONE.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0).func_205420_b(0.2f).func_205414_c(0.0f).func_205415_a(RainType.NONE).func_205419_a(Category.NONE)
					.func_205412_a(-15724350).func_205413_b(-15724350).func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(PneumaticSoilBlock.block.func_176223_P(), PneumaticStoneBlock.block.func_176223_P(), PneumaticStoneBlock.block.func_176223_P())));
			setRegistryName("dream_garden");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Each SpawnListEntry gives a weight, then a minimum and maximum group size. For
			// example, butterflies spawn at weight 15 in groups of 4 to 6.
			this.func_201866_a(EntityClassification.AMBIENT, new Biome.SpawnListEntry(BlossomButterflyEntity.entity, 15, 4, 6));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(GlimerringJellyfishEntity.entity, 20, 4, 10));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(LucibugEntity.entity, 20, 4, 10));
		}

		/**
		 * These three client-only overrides return constants, and func_225528_a_ ignores its x and
		 * z arguments.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double x, double z) {
			return -14811075;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -14811075;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -16777216;
		}
	}
}
