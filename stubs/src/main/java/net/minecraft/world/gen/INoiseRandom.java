// Stand-in for Minecraft/Forge: the random source a biome layer draws from, fixed by the world seed, the layer and the position.
package net.minecraft.world.gen;

public interface INoiseRandom {
	// A random int in 0..bound-1.
	int func_202696_a(int bound);
}
