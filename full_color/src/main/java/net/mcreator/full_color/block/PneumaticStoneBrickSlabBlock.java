/*
 * Registers a slab block and its item. The slab keeps the same material, sound, strength, pickaxe
 * rule and map colour as the stone block, uses the cutout layer on the client, and sizes its
 * fallback drop by the slab's state.
 */
package net.mcreator.full_color.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class PneumaticStoneBrickSlabBlock extends FullColorModElements.ModElement {
	/**
	 * Forge injects the registered pneumaticstonebrickslab block here and leaves it null until
	 * then, so the item supplier below depends on this field being filled first.
	 */
	@ObjectHolder("full_color:pneumaticstonebrickslab")
	public static final Block block = null;
	public PneumaticStoneBrickSlabBlock(FullColorModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This is built lazily so that block is read only after injection; if it were evaluated
		// earlier, getRegistryName would be called on null.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("pneumaticstonebrickslab");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}
		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151654_J;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table take priority; the computed stack below is used only when
			// that list is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reads the slab type from the state: DOUBLE gives a stack of 2, and TOP or BOTTOM
			// gives 1, which matches the two halves that a double slab holds.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}

}
}
