/*
 * Registers a glass pane block and its item, and on the client assigns it a render layer that
 * differs from the one the vine and lily blocks use. Because CustomBlock extends PaneBlock, it
 * gets pane connection behaviour, with its own properties and drops on top. As in the other
 * element classes, the item supplier depends on Forge having injected the block field first.
 */
package net.mcreator.full_color.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class PrismaticGlassPaneBlock extends FullColorModElements.ModElement {

	/**
	 * Null until Forge injects the registered pane whose id matches this string; clientLoad and
	 * the item supplier both dereference it.
	 */
	@ObjectHolder("full_color:prismatic_glass_pane")
	public static final Block block = null;

	public PrismaticGlassPaneBlock(FullColorModElements instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem takes the pane's registry name, so this supplier has to be evaluated after
		// the block holder is populated.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; the layer chosen here is the one other render-layer calls in this package
		// do not use.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends PaneBlock {

		public CustomBlock() {
			// Passes 8 to func_200951_a and, like the vine blocks, calls func_226896_b_; the
			// pane-specific behaviour itself comes from the PaneBlock superclass.
			super(Block.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f).func_200951_a(8)
					.func_226896_b_());
			setRegistryName("prismatic_glass_pane");
		}

		/**
		 * Answers false for every state and position.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is kept; only an empty one is replaced by a single copy of
			// the pane.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
