// Stand-in for Minecraft/Forge: a chance, such as a carver's chance to start in a chunk.
package net.minecraft.world.gen.feature;

public class ProbabilityConfig implements IFeatureConfig {
	public final float probability;

	public ProbabilityConfig(float probability) {
		this.probability = probability;
	}

	// The config a carver starts from (the game reads it from data; the stand-in gives a zero chance).
	public static ProbabilityConfig func_214645_a() {
		return new ProbabilityConfig(0.0F);
	}
}
