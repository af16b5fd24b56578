// Stand-in for Minecraft/Forge: makes a world's chunks: plain rolling terrain of the default block with seas of the fluid, each column's
// biome from the biome provider and its surface from the biome's surface builder, then the biome's carvers, then its features stage by stage.
package net.minecraft.world.gen;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

public abstract class ChunkGenerator<C> {
	public static final int SEA_LEVEL = 63;
	// How far (in chunks) a cave may come from into the chunk being carved.
	private static final int CARVER_RANGE = 3;

	protected final IWorld world;
	protected final BiomeProvider biomeProvider;
	protected final C settings;
	protected final SharedSeedRandom field_222558_e;
	// Phases of the terrain's waves, drawn from field_222558_e when first needed.
	private double[] phases;

	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		this.world = world;
		this.biomeProvider = biomeProvider;
		this.settings = settings;
		this.field_222558_e = new SharedSeedRandom(world.func_72905_C());
	}

	// The block that the ground is made of.
	protected abstract BlockState defaultBlock();

	// The fluid that fills the ground below sea level.
	protected abstract BlockState defaultFluid();

	// Spawns the world's special mobs each tick; vanilla's (phantoms, patrols, cats) are not in the stand-in.
	public void func_203222_a(ServerWorld world, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
	}

	// The biome of the column at block x, z.
	@Nullable
	public Biome getBiome(int x, int z) {
		return biomeProvider.func_225526_b_(x >> 2, 0, z >> 2);
	}

	// The y of the top block of the column at block x, z, before any carving.
	public int getSurfaceHeight(int x, int z) {
		return surfaceHeight(x, z, getBiome(x, z));
	}

	// Waves around y 68, raised by the biome's depth and roughened by its scale.
	private int surfaceHeight(int x, int z, @Nullable Biome biome) {
		if (phases == null) {
			phases = new double[4];
			for (int i = 0; i < 4; i++)
				phases[i] = field_222558_e.nextDouble() * 10000.0D;
		}
		double depth = biome == null ? 0.0D : biome.getDepth(), scale = biome == null ? 0.0D : biome.getScale();
		double hills = Math.sin((x + phases[0]) / 9.0D) * Math.cos((z + phases[1]) / 11.0D);
		double rolls = Math.sin((x + phases[2]) / 37.0D) * Math.cos((z + phases[3]) / 29.0D);
		return 68 + (int) Math.round(depth * 16.0D + hills * (6.0D + scale * 24.0D) + rolls * 10.0D);
	}

	// Stand-in: the chunk's terrain, biomes and surface, then its carvers.
	public void generateTerrain(ServerWorld world, Chunk chunk) {
		BlockState ground = defaultBlock(), fluid = defaultFluid();
		for (int lx = 0; lx < 16; lx++) {
			for (int lz = 0; lz < 16; lz++) {
				int x = chunk.getX() * 16 + lx, z = chunk.getZ() * 16 + lz;
				Biome biome = getBiome(x, z);
				chunk.setBiome(lx, lz, biome);
				int top = surfaceHeight(x, z, biome);
				for (int y = 0; y <= top; y++)
					world.func_180501_a(new BlockPos(x, y, z), ground, 2);
				for (int y = top + 1; y < SEA_LEVEL; y++)
					world.func_180501_a(new BlockPos(x, y, z), fluid, 2);
				if (biome != null && biome.func_205401_q() != null)
					biome.func_205401_q().buildSurface(world, x, z, top, SEA_LEVEL);
			}
		}
		carve(world, chunk);
	}

	// The chunk's biome's carvers, run from every chunk in range: each cuts only into this chunk.
	private void carve(ServerWorld world, Chunk chunk) {
		// Vanilla takes the carvers of each source chunk's biome and reaches 8 chunks; this stub
		// uses this chunk's carvers for every source and reaches 3.
		Biome biome = chunk.getBiome(0, 0);
		if (biome == null)
			return;
		List<ConfiguredCarver<?>> carvers = biome.getCarvers(GenerationStage.Carving.AIR);
		for (int sx = chunk.getX() - CARVER_RANGE; sx <= chunk.getX() + CARVER_RANGE; sx++) {
			for (int sz = chunk.getZ() - CARVER_RANGE; sz <= chunk.getZ() + CARVER_RANGE; sz++) {
				for (int i = 0; i < carvers.size(); i++)
					carvers.get(i).carve(world, chunkRandom(world.func_72905_C(), sx, sz, i), sx, sz, chunk);
			}
		}
	}

	// Stand-in: the features of the chunk's biome, stage by stage in order, each with its placement from the chunk's corner.
	public void decorate(ServerWorld world, Chunk chunk) {
		Biome biome = chunk.getBiome(8, 8);
		if (biome == null)
			return;
		BlockPos corner = new BlockPos(chunk.getX() * 16, 0, chunk.getZ() * 16);
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
			List<ConfiguredFeature<?, ?>> features = biome.getFeatures(stage);
			for (int i = 0; i < features.size(); i++)
				features.get(i).place(world, this, chunkRandom(world.func_72905_C() + 1, chunk.getX(), chunk.getZ(), stage.ordinal() * 10000 + i), corner);
		}
	}

	// A random source fixed by the seed, a chunk and a salt (mixed well, as java.util.Random's first values follow its seed closely).
	private static Random chunkRandom(long seed, int chunkX, int chunkZ, int salt) {
		long z = seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L + salt * 0x5DEECE66DL);
		z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
		z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
		return new Random(z ^ (z >>> 31));
	}
}
