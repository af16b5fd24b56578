/*
 * Adds a rare world-generation feature that places the "rose" structure template on pneumatic soil
 * in the Phantasmagoria dimension. During common setup, init defines an anonymous Feature. Its
 * placement method filters by dimension and rolls a chance. It then selects a column near the
 * origin, verifies the ground block there, and places the template. The template always keeps its
 * stored orientation, with no rotation or mirroring. init then registers the feature in the
 * surface-structures stage of the biome keyed full_color:flowerplains, which the dandelion feature
 * also uses; each rolls on its own.
 */
package net.mcreator.full_color.world.structure;

import java.util.Random;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.block.PneumaticSoilBlock;
import net.mcreator.full_color.world.dimension.PhantasmagoriaDimensionDimension;
import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@FullColorModElements.ModElement.Tag
public class RoseStructure extends FullColorModElements.ModElement {
	public RoseStructure(FullColorModElements instance) {
		super(instance, 127);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			// Yields false only for other dimensions or a template that cannot be loaded; all
			// other paths yield true, even when no rose was placed.
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int i = pos.func_177958_n();
				int k = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == PhantasmagoriaDimensionDimension.type) {
					dimensionCriteria = true;
				}
				if (!dimensionCriteria)
					return false;
				// One roll in ten succeeds, since 100000 of the million equally likely values
				// pass.
				if (random.nextInt(1000000) + 1 <= 100000) {
					// Since nextInt(1) is always 0, the loop below runs a single time.
					int count = random.nextInt(1) + 1;
					for (int a = 0; a < count; a++) {
						// x and z are shifted 8..23 from the origin; for an origin z of 48 the
						// column is between 56 and 71.
						int x = i + random.nextInt(16) + 8;
						int z = k + random.nextInt(16) + 8;
						// The heightmap y is one above the top block, so j points at the surface
						// block being tested.
						int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z) - 1;
						BlockState _bs = world.func_180495_p(new BlockPos(x, j, z));
						boolean blockAtGroundCriteria = false;
						// Comparison is by block type, not block state, so every pneumatic soil
						// state passes the test.
						if (_bs.func_177230_c() == PneumaticSoilBlock.block.func_176223_P().func_177230_c())
							blockAtGroundCriteria = true;
						if (blockAtGroundCriteria) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("full_color", "rose"));
							// An unavailable template stops the call at once with a false result.
							if (template == null)
								return false;
							// No rotation or mirror is applied, so every rose is placed in the
							// template's stored orientation.
							Rotation rotation = Rotation.NONE;
							Mirror mirror = Mirror.NONE;
							// The anchor is the soil block itself, so the template's bottom layer
							// shares the soil's y.
							BlockPos spawnTo = new BlockPos(x, j + 0, z);
							template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
									.func_186218_a((ChunkPos) null).func_186222_a(false));
						}
					}
				}
				return true;
			}
		};
		// The feature is added only to the biome whose key is full_color:flowerplains.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:flowerplains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
