/*
 * Registers a soil block and its block item, then during common setup adds an ore-style feature
 * that scatters the soil through one mod biome. The block accepts any plant and drops pneumatic
 * stone when its loot yields nothing. Generation has two gates. At setup, biomes are picked by
 * registry key. At placement, the dimension type is checked, so the soil appears only where the
 * biome matches and the world is the Phantasmagoria dimension. The filler predicate limits
 * replacement to pneumatic soil.
 */
package net.mcreator.full_color.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.mcreator.full_color.world.dimension.PhantasmagoriaDimensionDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class EerilyLuminousSoilBlock extends FullColorModElements.ModElement {
	@ObjectHolder("full_color:eerily_luminous_soil")
	public static final Block block = null;
	public EerilyLuminousSoilBlock(FullColorModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block.getRegistryName(), so it relies on the block supplier
		// above having been registered and injected into block first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 5f).func_200951_a(15)
					.harvestLevel(-1).harvestTool(ToolType.SHOVEL));
			setRegistryName("eerily_luminous_soil");
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, net.minecraftforge.common.IPlantable plantable) {
			// Every plant is accepted on every side, with no check of state, direction or
			// plantable.
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The super loot list wins when non-empty. Only an empty list falls through to one
			// stack of PneumaticStoneBlock.block, so this soil drops pneumatic stone, not itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(PneumaticStoneBlock.block, 1));
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event)
	{
		for (Biome biome : net.minecraftforge.registries.ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A biome is matched only by its exact registry key, and every other biome is skipped
			// by the continue below.
			if (net.minecraftforge.registries.ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:qoi_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The feature is configured with veins of up to 32 blocks. CountRangeConfig(20, 80,
			// 80, 115) gives 20 attempts per chunk, with heights taken as nextInt(115 - 80) + 80,
			// so y runs from 80 to 114.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == PhantasmagoriaDimensionDimension.type)
						dimensionCriteria = true;
					// Outside the Phantasmagoria dimension type nothing is placed and false is
					// returned, even inside the matching biome.
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(
							new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("eerily_luminous_soil", "eerily_luminous_soil", (blockAt) -> {
								boolean blockCriteria = false;
								// Blocks are compared, not states, so any state of pneumatic soil
								// is replaceable and every other block is left untouched.
								if (blockAt.func_177230_c() == PneumaticSoilBlock.block.func_176223_P().func_177230_c())
									blockCriteria = true;
								return blockCriteria;
							}), block.func_176223_P(), 32))
							.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(20, 80, 80, 115))));
		}
	}
}
