// Stand-in for Minecraft/Forge: a 1.15-style flower patch, configured by a BlockClusterFeatureConfig.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class DefaultFlowersFeature extends FlowersFeature {
	public DefaultFlowersFeature(Supplier<BlockClusterFeatureConfig> configFactory) {
		super(configFactory);
	}

	// The flower to place at pos.
	public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		return config.stateProvider.getBlockState(random, pos);
	}

	// The patch: the config's tries, each at a random place within its spread where the flower can stand.
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		BlockState flower = func_225562_b_(random, pos, config);
		boolean placed = false;
		for (int i = 0; i < config.tryCount; i++) {
			BlockPos at = near(random, pos, config.xSpread, config.ySpread, config.zSpread);
			if (canPlace(world, at, flower)) {
				config.blockPlacer.place(world, at, flower, random);
				placed = true;
			}
		}
		return placed;
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, IFeatureConfig config) {
		return func_212245_a(world, generator, random, pos, (BlockClusterFeatureConfig) config);
	}
}
