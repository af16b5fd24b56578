// Stand-in for Minecraft/Forge: how a structure template is placed: its rotation and mirror (and the game's other options, kept as given).
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
	private Rotation rotation = Rotation.NONE;
	private Mirror mirror = Mirror.NONE;
	@Nullable
	private Random random;
	@Nullable
	private ChunkPos chunk;
	private boolean ignoreEntities;

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_189950_a(@Nullable Random random) {
		this.random = random;
		return this;
	}

	// The chunk to keep the placement inside; null for none.
	public PlacementSettings func_186218_a(@Nullable ChunkPos chunk) {
		this.chunk = chunk;
		return this;
	}

	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	public Rotation getRotation() {
		return rotation;
	}

	public Mirror getMirror() {
		return mirror;
	}

	@Nullable
	public ChunkPos getChunk() {
		return chunk;
	}
}
