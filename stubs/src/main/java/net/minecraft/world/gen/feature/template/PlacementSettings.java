// Stand-in for Minecraft/Forge: how a structure template is placed: its rotation and mirror (the game's other options do nothing here).
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
	private Rotation rotation = Rotation.NONE;
	private Mirror mirror = Mirror.NONE;

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	// The random source of block integrity, which the stand-in does not have.
	public PlacementSettings func_189950_a(Random random) {
		return this;
	}

	// The chunk to keep the placement inside (the mod gives none).
	public PlacementSettings func_186218_a(ChunkPos chunk) {
		// The chunk is dropped here, so blocks are never clipped to it as in the game.
		return this;
	}

	// Whether the template's entities are left out (templates here hold none).
	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		return this;
	}

	public Rotation getRotation() {
		return rotation;
	}

	public Mirror getMirror() {
		return mirror;
	}
}
