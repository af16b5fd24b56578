// Stand-in for Minecraft/Forge: a layer's random source that also makes the layer's areas.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

public interface IExtendedNoiseRandom<R> extends INoiseRandom {
	// Fixes the random stream to a position.
	void setPosition(long x, long z);

	// An area whose value at x, z the function computes.
	R makeArea(IntBinaryOperator values);
}
