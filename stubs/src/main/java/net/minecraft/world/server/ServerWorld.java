// Stand-in for Minecraft/Forge: a server world: its dimension and chunk generator, chunk generation on demand, and ticking.
package net.minecraft.world.server;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	// Stand-in: the seed of worlds made without one.
	public static final long DEFAULT_SEED = 0L;

	private final MinecraftServer server;
	private final ChunkGenerator<?> generator;
	private final SaveHandler saveHandler = new SaveHandler();
	private final Map<Long, Chunk> chunks = new HashMap<>();

	public ServerWorld(MinecraftServer server, DimensionType type) {
		this(server, type, DEFAULT_SEED);
	}

	// Stand-in: a server world on a seed of the caller's choosing.
	public ServerWorld(MinecraftServer server, DimensionType type, long seed) {
		super(type, seed, false);
		this.server = server;
		this.generator = func_201675_m().func_186060_c();
		// Spawn is sought only in chunk 0, 0; the game first searches spawn biomes near the
		// origin.
		BlockPos spawn = func_201675_m().func_206921_a(0, 0, true);
		if (spawn != null)
			setSpawnPoint(spawn);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}

	// Stand-in: the generator that the dimension made.
	public ChunkGenerator<?> getChunkGenerator() {
		return generator;
	}

	// Stand-in: the chunk at chunk coordinates x, z, generated in full (terrain, surface, carvers, then features), as when a player first comes near.
	public Chunk generateChunk(int x, int z) {
		Chunk chunk = chunk(x, z);
		if (!chunk.isDecorated()) {
			// features reach into the neighbours, so these get their terrain first
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++)
					generateTerrain(chunk(x + dx, z + dz));
			chunk.setDecorated();
			generator.decorate(this, chunk);
		}
		return chunk;
	}

	private void generateTerrain(Chunk chunk) {
		if (!chunk.hasTerrain()) {
			chunk.setHasTerrain();
			generator.generateTerrain(this, chunk);
		}
	}

	private Chunk chunk(int x, int z) {
		return chunks.computeIfAbsent(chunkKey(x, z), k -> new Chunk(x, z));
	}

	private static long chunkKey(int x, int z) {
		return ((long) x << 32) ^ (z & 0xffffffffL);
	}

	// Stand-in: the chunk at chunk coordinates x, z if generation has begun there, else null.
	@Nullable
	public Chunk getChunk(int x, int z) {
		return chunks.get(chunkKey(x, z));
	}

	// The biome of the column: the generated chunk's, else what the generator would give it.
	@Override
	@Nullable
	public Biome func_226691_t_(BlockPos pos) {
		Chunk chunk = getChunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
		if (chunk != null && chunk.hasTerrain())
			return chunk.getBiome(pos.func_177958_n() & 15, pos.func_177952_p() & 15);
		return generator.getBiome(pos.func_177958_n(), pos.func_177952_p());
	}

	// One game tick: the world's tick, then the generator's special spawns.
	@Override
	public void tick() {
		super.tick();
		generator.func_203222_a(this, true, true);
	}
}
