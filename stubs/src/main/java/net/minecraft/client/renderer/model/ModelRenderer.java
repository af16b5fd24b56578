// Stand-in for Minecraft/Forge: a model part (1.15): a rotation point, rotations, boxes and child parts.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class ModelRenderer {
	// the six faces of a box, as corner indices (bit 0 = x, bit 1 = y, bit 2 = z)
	private static final int[][] FACES = {{1, 0, 4, 5}, {2, 3, 7, 6}, {0, 1, 3, 2}, {5, 4, 6, 7}, {4, 0, 2, 6}, {1, 5, 7, 3}};

	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	private float pointX, pointY, pointZ;
	// each box as {x1, y1, z1, x2, y2, z2}, in model pixels
	private final List<float[]> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(EntityModel<?> model) {
	}

	public ModelRenderer(EntityModel<?> model, int texU, int texV) {
	}

	public void func_78793_a(float x, float y, float z) {
		pointX = x;
		pointY = y;
		pointZ = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	// texture offsets only matter for drawing, which the stand-in does not do
	public ModelRenderer func_78784_a(int u, int v) {
		return this;
	}

	/**
	 * Name and texture offset are ignored here; Minecraft uses the offset for the box's texture.
	 */
	public void func_217178_a(String name, float x, float y, float z, int width, int height, int depth, float delta, int u, int v) {
		func_228303_a_(x, y, z, width, height, depth, delta, field_78809_i);
	}

	public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
		func_228303_a_(x, y, z, width, height, depth, delta, field_78809_i);
	}

	// a box from (x, y, z) of the given size, grown by delta on every side; mirrored boxes swap their x sides
	public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		float x1 = x - delta, x2 = x + width + delta;
		boxes.add(new float[]{mirror ? x2 : x1, y - delta, z - delta, mirror ? x1 : x2, y + height + delta, z + depth + delta});
	}

	public void func_228308_a_(MatrixStack stack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		func_228309_a_(stack, buffer, packedLight, packedOverlay, 1, 1, 1, 1);
	}

	// moves to the rotation point, rotates (z, y, x), then writes each box as six quads and renders the children; positions in blocks (1/16)
	public void func_228309_a_(MatrixStack stack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		stack.push();
		stack.translate(pointX / 16, pointY / 16, pointZ / 16);
		stack.rotateZ(field_78808_h);
		stack.rotateY(field_78796_g);
		stack.rotateX(field_78795_f);
		for (float[] box : boxes)
			for (int[] face : FACES)
				for (int corner : face) {
					float[] p = stack.transform(box[(corner & 1) * 3] / 16, box[1 + (corner >> 1 & 1) * 3] / 16, box[2 + (corner >> 2 & 1) * 3] / 16);
					// Only positions are written; Minecraft also writes colour, texture, light and
					// normal for each vertex.
					buffer.vertex(p[0], p[1], p[2]);
				}
		for (ModelRenderer child : children)
			child.func_228309_a_(stack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		stack.pop();
	}
}
