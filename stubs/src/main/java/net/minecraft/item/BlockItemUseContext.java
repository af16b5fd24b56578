// Stand-in for Minecraft/Forge: a player placing a block item against a face of a block; the block goes beside it unless the clicked block can be replaced.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private BlockPos pos;
	private final boolean replacesClicked;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.getWorld(), context.getPlayer(), context.getHand(), context.getItem(), context.getHit());
		pos = getClickedPos();
		replacesClicked = getWorld().func_180495_p(pos).canBeReplaced(this);
		if (!replacesClicked)
			pos = pos.offset(func_196000_l());
	}

	// Where the block goes.
	public BlockPos getPos() {
		return pos;
	}

	public boolean canPlace() {
		return replacesClicked || getWorld().func_180495_p(pos).canBeReplaced(this);
	}
}
