// Stand-in for Minecraft/Forge: the view of a world that world generation and procedures are handed.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.gen.Heightmap;

public interface IWorld extends IBlockReader {
	World func_201672_e();

	Dimension func_201675_m();

	long func_72905_C();

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	// Removes the block at pos (leaves air); true if there was one.
	boolean func_217377_a(BlockPos pos, boolean isMoving);

	boolean func_217376_c(Entity entity);

	// The y just above the highest block of the column that the heightmap type counts.
	int func_201676_a(Heightmap.Type type, int x, int z);

	// Light at pos (sky light where the sky is open, else none), less the amount given.
	int func_226659_b_(BlockPos pos, int amount);
}
