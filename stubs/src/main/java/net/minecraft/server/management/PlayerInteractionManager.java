// Stand-in for Minecraft/Forge: a player's actions on blocks (placing, breaking, right-clicking, using an item), calling the blocks and items as the game does.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;

public class PlayerInteractionManager {
	private final PlayerEntity player;

	public PlayerInteractionManager(PlayerEntity player) {
		this.player = player;
	}

	private World world() {
		return player.field_70170_p;
	}

	// A click on the middle of a face.
	private static BlockRayTraceResult hit(BlockPos pos, Direction face) {
		return new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5 + face.getXOffset() * 0.5, pos.func_177956_o() + 0.5 + face.getYOffset() * 0.5,
				pos.func_177952_p() + 0.5 + face.getZOffset() * 0.5), face, pos);
	}

	// Places a block item against a face of the clicked block; returns the placed state, or null when nothing was placed.
	public BlockState placeBlock(ItemStack held, BlockPos clicked, Direction face) {
		if (held.func_190926_b() || !(held.getItem() instanceof BlockItem))
			return null;
		ItemUseContext context = new ItemUseContext(world(), player, Hand.MAIN_HAND, held, hit(clicked, face));
		return ((BlockItem) held.getItem()).place(new BlockItemUseContext(context));
	}

	// Uses the item on a face of the clicked block (a spawn egg makes its creature, a block item places); true when it did something.
	public boolean useItemOnBlock(ItemStack held, BlockPos clicked, Direction face) {
		if (held.func_190926_b())
			return false;
		return held.getItem().func_195939_a(new ItemUseContext(world(), player, Hand.MAIN_HAND, held, hit(clicked, face)));
	}

	// Right-clicks a face of a block: the block is asked first (func_220051_a), then the held item, if any, is used on it.
	public boolean rightClickBlock(ItemStack held, BlockPos pos, Direction face) {
		BlockState state = world().func_180495_p(pos);
		if (state.func_177230_c().func_220051_a(state, world(), pos, player, Hand.MAIN_HAND, hit(pos, face)))
			return true;
		return held != null && useItemOnBlock(held, pos, face);
	}

	// Breaks a block: asks it for its drops (func_220076_a), leaves air, and drops them as item entities in the middle of the block.
	public List<ItemStack> breakBlock(BlockPos pos) {
		World world = world();
		BlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() == Blocks.AIR)
			return new ArrayList<>();
		List<ItemStack> drops = state.func_177230_c().func_220076_a(state, new LootContext.Builder(world).withPosition(pos).withEntity(player));
		world.func_180501_a(pos, Blocks.AIR.func_176223_P(), 3);
		if (!world.field_72995_K)
			for (ItemStack stack : drops)
				if (!stack.func_190926_b())
					world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
		return drops;
	}
}
