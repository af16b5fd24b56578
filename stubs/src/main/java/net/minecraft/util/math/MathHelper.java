// Stand-in for Minecraft/Forge: the number helpers the mod calls.
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * Exact cosine here; Minecraft reads a 65536-entry sine table.
	 */
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	// The fractional part.
	public static double func_181162_h(double value) {
		return value - Math.floor(value);
	}
}
