// Stand-in for Minecraft/Forge: a player using an item on a face of a block.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final Hand hand;
	private final ItemStack item;
	private final BlockRayTraceResult hit;

	public ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult hit) {
		this.world = world;
		this.player = player;
		this.hand = hand;
		this.item = item;
		this.hit = hit;
	}

	public World getWorld() {
		return world;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public Hand getHand() {
		return hand;
	}

	public ItemStack getItem() {
		return item;
	}

	public BlockRayTraceResult getHit() {
		return hit;
	}

	// The block that was clicked.
	public BlockPos getClickedPos() {
		return hit.getPos();
	}

	public Vec3d getHitVec() {
		return hit.getHitVec();
	}

	// The clicked face.
	public Direction func_196000_l() {
		return hit.func_216354_b();
	}

	// The horizontal direction the player looks in (north without a player).
	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : Direction.fromYaw(player.field_70177_z);
	}
}
