// Stand-in for Minecraft/Forge: an ore vein: which blocks it replaces, its block and its size.
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public final FillerBlockType target;
	public final BlockState state;
	public final int size;

	public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
		this.target = target;
		this.state = state;
		this.size = size;
	}

	// The config a feature starts from (the game reads it from data; the stand-in gives an empty vein).
	public static OreFeatureConfig func_214641_a() {
		return new OreFeatureConfig(FillerBlockType.create("none", "none", state -> false), null, 0);
	}

	// A kind of block that ores may replace (an extensible enum in Forge).
	public static final class FillerBlockType {
		private final Predicate<BlockState> predicate;

		private FillerBlockType(Predicate<BlockState> predicate) {
			this.predicate = predicate;
		}

		public static FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			// Both names are dropped here; in Forge they name the new enum value.
			return new FillerBlockType(predicate);
		}

		public Predicate<BlockState> getPredicate() {
			return predicate;
		}
	}
}
