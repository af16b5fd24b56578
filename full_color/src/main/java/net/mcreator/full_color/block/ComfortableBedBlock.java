/*
 * Registers a block that can face any horizontal direction, together with its block item. Using
 * the block hands the acting player and the world to PhantasmagoriaTeleportProcedure. The outer
 * mod element queues suppliers in initElements. The nested CustomBlock defines the block's single
 * FACING property, how it rotates, mirrors and is placed, what it drops and what happens on use.
 * The static block field is the registry object for the id full_color:comfortablebed, and the item
 * supplier reads it.
 */
package net.mcreator.full_color.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.mcreator.full_color.procedures.PhantasmagoriaTeleportProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class ComfortableBedBlock extends FullColorModElements.ModElement {
	/**
	 * Left null here and filled in by Forge's ObjectHolder injection once a block with this id is
	 * registered, so reading it before then yields null.
	 */
	@ObjectHolder("full_color:comfortablebed")
	public static final Block block = null;
	public ComfortableBedBlock(FullColorModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here; the item lambda reads the block
		// field and its registry name only when it is invoked, not at initElements time.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,new Item.Properties().func_200916_a(FullColorTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Shares the direction property defined by HorizontalBlock rather than declaring a new
		 * one.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			// The default state faces NORTH, but placement below always overwrites FACING, so
			// NORTH only shows where the default state is used directly.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("comfortablebed");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING is the only property, so the block has exactly one state per direction that
			// property allows.
			builder.func_206894_a(FACING);
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation passes the stored direction through the given Rotation and writes the
			// result back into FACING.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring hands the current FACING to the mirror and applies whatever it returns to
			// the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement always sets FACING, taking a direction from the use context and
			// transforming it with func_176734_d before storing it.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; only when it is empty does the block fall
			// back to dropping exactly one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The superclass result is discarded, so the procedure runs and true is returned on
			// every call.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			{
				// The procedure reads its inputs from this string-keyed map; only entity and world
				// are supplied, so it receives no block position.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				PhantasmagoriaTeleportProcedure.executeProcedure($_dependencies);
			}
			return true;
		}
	}
}
