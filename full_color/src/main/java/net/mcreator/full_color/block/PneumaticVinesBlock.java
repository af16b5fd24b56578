/*
 * Registers a vines block and its item. Unlike the stone blocks, it uses a different material and
 * sound, lower strength values 1f and 10f, no harvest tool, and a call to func_200942_a, and its
 * fallback drop refers to another element's block.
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
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class PneumaticVinesBlock extends FullColorModElements.ModElement {
	/**
	 * Forge fills this with the registered pneumaticvines block. It is null until then, so the
	 * item supplier must run after registration.
	 */
	@ObjectHolder("full_color:pneumaticvines")
	public static final Block block = null;
	public PneumaticVinesBlock(FullColorModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 10f)
					.func_200951_a(0).func_200942_a());
			setRegistryName("pneumaticvines");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's result is returned whenever it is non-empty, so the fallback below
			// applies only to an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback refers to PneumaticFoliageBlock.block, which that element's own holder
			// fills, and builds the stack with a count of 0.
			return Collections.singletonList(new ItemStack(PneumaticFoliageBlock.block, 0));
		}

}
}
