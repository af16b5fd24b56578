/*
 * Places a saved structure template named full_color:tree during world decoration, but only in the
 * Phantasmagoria dimension and only on pneumatic soil. init builds an anonymous Feature whose
 * place method checks the dimension, rolls a chance, picks a column, checks the ground block and
 * stamps the template with a random rotation and mirror. It then attaches that feature to the
 * single biome keyed full_color:pneumatic, so decoration of that biome is what drives the place
 * method.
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
public class TreeStructure extends FullColorModElements.ModElement {

	public TreeStructure(FullColorModElements instance) {
		super(instance, 86);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
				int chunkX = pos.func_177958_n();
				int chunkZ = pos.func_177952_p();
				DimensionType dimType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// An identity comparison, so any other dimension returns false with nothing
				// placed.
				if (dimType == PhantasmagoriaDimensionDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// 10% chance per call to attempt spawning
				if (rand.nextInt(1000000) + 1 <= 100000) {
					int count = 1 + rand.nextInt(1);
					for (int n = 0; n < count; ++n) {
						// With pos x of 32, x falls between 40 and 55, because nextInt(16) gives 0
						// to 15 plus the fixed 8.
						int x = chunkX + rand.nextInt(16) + 8;
						int z = chunkZ + rand.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// The heightmap gives the first position above the surface, so stepping
						// down one reads the surface block that must be pneumatic soil.
						--y;
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						if (_bs.func_177230_c() == PneumaticSoilBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							// The template is looked up by id on each attempt, and a missing
							// template ends the call with false.
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("full_color", "tree"));
							if (template == null)
								return false;
							// Rotation is chosen from four values and mirror from three, both
							// drawn from rand, so the same seed gives the same orientation.
							Rotation rotation = Rotation.values()[rand.nextInt(4)];
							Mirror mirror = Mirror.values()[rand.nextInt(3)];
							BlockPos blockpos = new BlockPos(x, y + 0, z);
							PlacementSettings placementsettings = new PlacementSettings().func_186220_a(rotation).func_189950_a(rand)
									.func_186214_a(mirror).func_186218_a((ChunkPos) null).func_186222_a(false);
							template.func_186260_a(world, blockpos, placementsettings);
						}
					}
				}
				// Returns true whenever the dimension matched, even if the roll failed or no soil
				// was found.
				return true;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:pneumatic")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the feature to the surface-structure decoration stage of the one matching
			// biome.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, Biome.func_222280_a(feature, IFeatureConfig.field_202429_e,
					Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
