package net.mcreator.full_color.world.biome;

import net.mcreator.full_color.FullColorElements;
import net.mcreator.full_color.block.PneumaticSoilBlock;
import net.mcreator.full_color.block.PneumaticStoneBlock;
import net.mcreator.full_color.entity.ReverieJellyEntity;
import net.mcreator.full_color.entity.StargazingJellyfishEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FullColorElements.ModElement.Tag
public class PneumaticBiome extends FullColorElements.ModElement {
	@ObjectHolder("full_color:pneumatic")
	public static final CustomBiome biome = null;

	public PneumaticBiome(FullColorElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> {
			return new CustomBiome();
		});
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0f).func_205420_b(0f).func_205414_c(0.5f).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.NONE).func_205412_a(-14941953).func_205413_b(-14941953).func_222351_a(
							SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(PneumaticSoilBlock.block.func_176223_P(), PneumaticStoneBlock.block.func_176223_P(),
									PneumaticStoneBlock.block.func_176223_P())));
			setRegistryName("pneumatic");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(StargazingJellyfishEntity.entity, (int) 15, (int) 1, (int) 5));
			func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ReverieJellyEntity.entity, (int) 15, (int) 1, (int) 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_180627_b(BlockPos pos) {
			return -14614461;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_180625_c(BlockPos pos) {
			return -14614461;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_76731_a(float currentTemperature) {
			return -16777216;
		}
	}
}
