// Stand-in for Minecraft/Forge: the buffer a model writes its vertices into.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	// one vertex, already transformed by the matrix stack; quads are four vertices in a row
	void vertex(float x, float y, float z);
}
