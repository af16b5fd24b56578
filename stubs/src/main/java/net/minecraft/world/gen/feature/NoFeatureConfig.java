// Stand-in for Minecraft/Forge: the config of a feature that needs none.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig implements IFeatureConfig {
	// The config a feature starts from (the game reads it from data).
	public static NoFeatureConfig func_214639_a() {
		return IFeatureConfig.field_202429_e;
	}
}
