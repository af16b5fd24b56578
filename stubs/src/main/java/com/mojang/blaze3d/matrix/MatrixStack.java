// Stand-in for Minecraft/Forge: the stack of model transforms a renderer passes to the model.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	// each entry is an affine transform: rows of a 3x3 matrix followed by the translation, {m00 m01 m02 tx, m10 m11 m12 ty, m20 m21 m22 tz}
	private final Deque<float[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0});
	}

	public void push() {
		stack.push(stack.peek().clone());
	}

	public void pop() {
		stack.pop();
	}

	public void translate(float x, float y, float z) {
		float[] m = stack.peek();
		for (int r = 0; r < 3; r++)
			m[r * 4 + 3] += m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z;
	}

	public void rotateX(float radians) {
		rotate(1, 2, radians);
	}

	public void rotateY(float radians) {
		rotate(2, 0, radians);
	}

	public void rotateZ(float radians) {
		rotate(0, 1, radians);
	}

	// multiplies by a rotation in the plane of axes a and b (columns a and b of the matrix mix)
	private void rotate(int a, int b, float radians) {
		if (radians == 0)
			return;
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		float[] m = stack.peek();
		for (int r = 0; r < 3; r++) {
			float ca = m[r * 4 + a], cb = m[r * 4 + b];
			m[r * 4 + a] = ca * c + cb * s;
			m[r * 4 + b] = cb * c - ca * s;
		}
	}

	// the point (x, y, z) under the current transform
	public float[] transform(float x, float y, float z) {
		float[] m = stack.peek();
		float[] out = new float[3];
		for (int r = 0; r < 3; r++)
			out[r] = m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z + m[r * 4 + 3];
		return out;
	}
}
