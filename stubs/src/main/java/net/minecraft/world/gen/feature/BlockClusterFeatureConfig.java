// Stand-in for Minecraft/Forge: a patch of blocks: what to place, how, how many tries, and how far they spread.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final SimpleBlockStateProvider stateProvider;
	public final SimpleBlockPlacer blockPlacer;
	public final int tryCount, xSpread, ySpread, zSpread;

	private BlockClusterFeatureConfig(Builder builder) {
		this.stateProvider = builder.stateProvider;
		this.blockPlacer = builder.blockPlacer;
		this.tryCount = builder.tryCount;
		// Spreads are fixed at vanilla's defaults; vanilla's builder can change them.
		this.xSpread = 7;
		this.ySpread = 3;
		this.zSpread = 7;
	}

	// The config a feature starts from (the game reads it from data; the stand-in gives an empty patch).
	public static BlockClusterFeatureConfig func_227300_a_() {
		return new Builder(null, new SimpleBlockPlacer()).func_227315_a_(0).func_227322_d_();
	}

	public static class Builder {
		private final SimpleBlockStateProvider stateProvider;
		private final SimpleBlockPlacer blockPlacer;
		private int tryCount = 64;

		public Builder(SimpleBlockStateProvider stateProvider, SimpleBlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) {
			this.tryCount = tries;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
