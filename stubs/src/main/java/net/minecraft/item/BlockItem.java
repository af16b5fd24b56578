// Stand-in for Minecraft/Forge: the item of a block; using it on a block places the block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		if (block != null)
			setBlockItem(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public boolean func_195939_a(ItemUseContext context) {
		return place(new BlockItemUseContext(context)) != null;
	}

	// Asks the block for its state (func_196258_a) and sets it where it goes; null when it cannot go there.
	public BlockState place(BlockItemUseContext context) {
		if (!context.canPlace())
			return null;
		World world = context.getWorld();
		BlockPos pos = context.getPos();
		BlockState state = block.func_196258_a(context);
		if (state == null || !state.isValidPosition(world, pos))
			return null;
		// Leaves the held stack whole, unlike Minecraft, which shrinks it by one.
		world.func_180501_a(pos, state, 3);
		return state;
	}
}
