// Stand-in for Minecraft/Forge: a patch of flowers. 1.14-style flowers name their flower in func_202355_a and come with NoFeatureConfig;
// 1.15-style ones are DefaultFlowersFeatures with a BlockClusterFeatureConfig. Either way a flower goes only where it can stand.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class FlowersFeature extends Feature<IFeatureConfig> {
	public FlowersFeature(Supplier<? extends IFeatureConfig> configFactory) {
		super(configFactory);
	}

	// The flower of a 1.14-style patch; without one, the patch places nothing.
	@Nullable
	public BlockState func_202355_a(Random random, BlockPos pos) {
		return null;
	}

	// A 1.14-style patch: 64 tries within 7 blocks across and 3 up or down.
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, NoFeatureConfig config) {
		BlockState flower = func_202355_a(random, pos);
		boolean placed = false;
		for (int i = 0; i < 64; i++) {
			BlockPos at = near(random, pos, 7, 3, 7);
			if (flower != null && canPlace(world, at, flower)) {
				world.func_180501_a(at, flower, 2);
				placed = true;
			}
		}
		return placed;
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, IFeatureConfig config) {
		return func_212245_a(world, generator, random, pos, (NoFeatureConfig) config);
	}

	protected static BlockPos near(Random random, BlockPos pos, int xSpread, int ySpread, int zSpread) {
		return new BlockPos(pos.func_177958_n() + random.nextInt(xSpread + 1) - random.nextInt(xSpread + 1),
				pos.func_177956_o() + random.nextInt(ySpread + 1) - random.nextInt(ySpread + 1),
				pos.func_177952_p() + random.nextInt(zSpread + 1) - random.nextInt(zSpread + 1));
	}

	// An empty place where the flower can stand.
	protected static boolean canPlace(IWorld world, BlockPos pos, BlockState flower) {
		return pos.func_177956_o() > 0 && pos.func_177956_o() < 255 && world.func_180495_p(pos).func_177230_c() == Blocks.AIR
				&& flower.isValidPosition(world, pos);
	}
}
