/*
 * Defines a soil block whose harvest tool is the shovel, with harvest level -1, plus its item
 * under the name pneumaticsoil. Its canSustainPlant override answers true for any state, side and
 * plant. When the loot table yields nothing, the block drops one PneumaticStoneBlock item rather
 * than itself. That fallback reads the stone element's ObjectHolder field, so it needs that block
 * registered.
 */
package net.mcreator.full_color.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class PneumaticSoilBlock extends FullColorModElements.ModElement {
	@ObjectHolder("full_color:pneumaticsoil")
	public static final Block block = null;
	public PneumaticSoilBlock(FullColorModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 5f)
					.func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.SHOVEL));
			setRegistryName("pneumaticsoil");
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction,
				IPlantable plantable) {
			// Ignores every argument, so the answer never depends on the direction or on which
			// plant asks.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A nonempty loot result is returned as it is, so a loot table can still make this
			// block drop itself. Only an empty result reaches the stone fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(PneumaticStoneBlock.block, 1));
		}
	}
}
