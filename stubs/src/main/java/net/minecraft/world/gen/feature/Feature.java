// Stand-in for Minecraft/Forge: something world generation places, such as a flower patch, an ore vein or a structure.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class Feature<FC extends IFeatureConfig> {
	// configFactory is how the game reads the config from data; the stand-in does not.
	public Feature(Supplier<? extends FC> configFactory) {
	}

	// Places the feature at pos; true if anything was placed.
	public abstract boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, FC config);

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config, null);
	}
}
