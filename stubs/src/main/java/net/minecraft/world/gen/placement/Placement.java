// Stand-in for Minecraft/Forge: where in a chunk a feature is tried, from the chunk's corner.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public abstract class Placement<DC extends IPlacementConfig> {
	// count times: a random column, at a random height up to twice its surface
	public static final Placement<FrequencyConfig> field_215017_c = new Placement<FrequencyConfig>() {
		@Override
		public List<BlockPos> getPositions(IWorld world, ChunkGenerator<?> generator, Random random, FrequencyConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			for (int i = 0; i < config.count; i++) {
				int x = pos.func_177958_n() + random.nextInt(16), z = pos.func_177952_p() + random.nextInt(16);
				int height = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z) * 2;
				if (height > 0)
					positions.add(new BlockPos(x, random.nextInt(height), z));
			}
			return positions;
		}
	};
	// once, at the chunk's corner
	public static final Placement<IPlacementConfig> field_215022_h = new Placement<IPlacementConfig>() {
		@Override
		public List<BlockPos> getPositions(IWorld world, ChunkGenerator<?> generator, Random random, IPlacementConfig config, BlockPos pos) {
			return Collections.singletonList(pos);
		}
	};
	// count times: a random column, at a random height of the range
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
		@Override
		public List<BlockPos> getPositions(IWorld world, ChunkGenerator<?> generator, Random random, CountRangeConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			for (int i = 0; i < config.count; i++) {
				int x = pos.func_177958_n() + random.nextInt(16), z = pos.func_177952_p() + random.nextInt(16);
				// A range of zero or less gives bottomOffset here; the game's nextInt throws.
				positions.add(new BlockPos(x, random.nextInt(Math.max(1, config.maximum - config.topOffset)) + config.bottomOffset, z));
			}
			return positions;
		}
	};

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	// Stand-in: the positions at which the feature is tried.
	public abstract List<BlockPos> getPositions(IWorld world, ChunkGenerator<?> generator, Random random, DC config, BlockPos pos);
}
