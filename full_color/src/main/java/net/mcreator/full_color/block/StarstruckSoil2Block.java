/*
 * Registers a soil block with its item. The block accepts any plant on any side, drops one
 * pneumatic stone when its loot table gives nothing, and on the client adds four particles per
 * display tick, scattered loosely around the block and widely above and below it.
 */
package net.mcreator.full_color.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class StarstruckSoil2Block extends FullColorModElements.ModElement {
	@ObjectHolder("full_color:starstrucksoil2")
	public static final Block block = null;

	public StarstruckSoil2Block(FullColorModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public CustomBlock () {
			super(Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 5f).func_200951_a(15)
					.harvestLevel(-1).harvestTool(ToolType.SHOVEL));
			      setRegistryName("starstrucksoil2");
		}
		/**
		 * Returns true for every plant, side and position, so this block never rejects a plant on
		 * soil grounds.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
				return true;
			}
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
				// Only used when the loot table returns nothing; otherwise the table's stacks are
				// returned unchanged.
				return Collections.singletonList(new ItemStack(PneumaticStoneBlock.block, 1));
		}
		@OnlyIn(Dist.CLIENT)
		public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
				// The parent's display effects run first, then this method adds four particles on
				// each call.
				super.func_180655_c(state, world, pos, random);
				int i = pos.func_177958_n();
				int j = pos.func_177956_o();
				int k = pos.func_177952_p();
				for (int l = 0; l < 4; ++l) {
		
					{
						// X and Z stay within 0.25 of the block's center: a random float of 0.9
						// gives i + 0.5 + 0.4 * 0.5 = i + 0.7.
						double d0 = (double) ((float) i + 0.5D) + (double) (random.nextFloat() - 0.5F) * 0.5D;
						// The vertical spread is multiplied by 100, giving up to 25 either way
						// around j + 1.2: a random float of 0.9 gives j + 0.7 + 0.4 * 50 + 0.5 = j
						// + 21.2, and 0.1 gives j - 18.8.
						double d1 = (double) ((float) j + 0.7D) + (double) (random.nextFloat() - 0.5F) * 0.5d * 100 + 0.5;
						double d2 = (double) ((float) k + 0.5D) + (double) (random.nextFloat() - 0.5F) * 0.5D;
						// All three velocity arguments are zero, so the particles are spawned
						// without any starting motion.
						world.func_195594_a(ParticleTypes.field_197624_q, d0, d1, d2, 0.0D, 0.0D, 0.0D);
							}
					}
				}
			}
	}
