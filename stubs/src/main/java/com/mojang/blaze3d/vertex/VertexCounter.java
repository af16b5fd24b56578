// Stand-in for Minecraft/Forge: a vertex buffer that draws nothing, it only counts what went through it and its bounds.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.ResourceLocation;

public class VertexCounter implements IVertexBuilder {
	public final ResourceLocation texture;
	private int vertices;
	private final float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
	private final float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};

	public VertexCounter(ResourceLocation texture) {
		this.texture = texture;
	}

	@Override
	public void vertex(float x, float y, float z) {
		vertices++;
		float[] p = {x, y, z};
		for (int i = 0; i < 3; i++) {
			min[i] = Math.min(min[i], p[i]);
			max[i] = Math.max(max[i], p[i]);
		}
	}

	public int vertices() {
		return vertices;
	}

	public int quads() {
		return vertices / 4;
	}

	// every box is drawn as six quads
	public int boxes() {
		return vertices / 24;
	}

	public float[] min() {
		return min.clone();
	}

	public float[] max() {
		return max.clone();
	}
}
