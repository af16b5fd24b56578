// Stand-in for Minecraft/Forge: a layer's random source: the world seed mixed with the layer's salt, then with each position.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.LazyArea;

public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
	private final int maxCacheSize;
	private final long layerSeed;
	private long positionSeed;

	public LazyAreaLayerContext(int maxCacheSize, long seed, long salt) {
		this.maxCacheSize = maxCacheSize;
		this.layerSeed = mix(mix(seed, salt), salt);
	}

	@Override
	public void setPosition(long x, long z) {
		positionSeed = mix(mix(layerSeed, x), z);
	}

	@Override
	public int func_202696_a(int bound) {
		positionSeed = mix(positionSeed, layerSeed);
		return (int) Math.floorMod(positionSeed >>> 16, (long) bound);
	}

	@Override
	public LazyArea makeArea(IntBinaryOperator values) {
		return new LazyArea(values, maxCacheSize);
	}

	// A 64-bit hash of two values (splitmix finaliser).
	static long mix(long a, long b) {
		long z = a * 0x9E3779B97F4A7C15L + b + 0x632BE59BD9B4E019L;
		z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
		z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
		return z ^ (z >>> 31);
	}
}
