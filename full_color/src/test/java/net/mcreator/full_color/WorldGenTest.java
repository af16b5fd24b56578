/*
 * Builds server worlds of the Phantasmagoria type from one fixed seed and reads back the
 * dimension's rules, the biome map, the terrain layers, each biome's registration and decoration,
 * and whether the mod's features place anything in an overworld. The shared WORLD is changed by
 * the tests (rain, day time, generated chunks), and the changed settings are put back where other
 * tests read them. centreOf and allOf find a region of one biome by sampling the biome map,
 * snapshot copies blocks for a before/after compare, and name turns blocks and biomes into
 * registry paths.
 */
package net.mcreator.full_color;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.mcreator.full_color.world.dimension.PhantasmagoriaDimensionDimension;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.extensions.IForgeDimension.SleepResult;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

// The Phantasmagoria dimension, its terrain, biomes and decoration, read back from the stand-in's own generation of a world of this class's seed.
class WorldGenTest {
	/**
	 * The chunk (20, 10) used in the terrain test was found for this seed, so changing the seed
	 * can make that check fail.
	 */
	private static final long SEED = 1234L;
	/**
	 * Its initializer reads TestGame.server, so the mod is loaded and the server started before
	 * the world is built.
	 */
	private static final ServerWorld WORLD = new ServerWorld(TestGame.server, PhantasmagoriaDimensionDimension.type, SEED);
	// Each biome: the flowers its patches place, and the blocks its structures set in place of the surface soil.
	private static final Map<String, List<Set<String>>> DECORATION = new TreeMap<>(Map.of(
			"flowerplains", List.of(Set.of("dreamlily", "prismlily", "sunberrybush", "fallenstar", "cosmos"), Set.of("phantasmagoriadandelion", "phantasmagoriarose")),
			"pneumatic", List.of(Set.of("sunberrybush", "fallenstar", "phantasmagoriarose", "phantasmagoriadandelion"), Set.of("pneumaticpalmlog")),
			"prismaticmushroom", List.of(Set.of("fallenstar", "pneumaticseagrass", "tiltedstarmushroom"), Set.of("tiltedstarstem")),
			"dream_garden", List.of(Set.of("higanbana"), Set.of()),
			"qoi_biome", List.of(Set.of("eerily_luminous_grass"), Set.of("eerily_luminous_soil"))));

	@Test
	void phantasmagoriaAnswersTheGameWithItsOwnRules() {
		Dimension dimension = WORLD.func_201675_m();
		ServerWorld overworld = new ServerWorld(TestGame.server, DimensionType.field_223227_a_, SEED);
		// Both worlds get rain set and then 100 ticks, so the overworld must keep the rain while
		// Phantasmagoria must have cleared it.
		for (World world : List.of(WORLD, overworld)) {
			world.setRaining(true);
			for (int i = 0; i < 100; i++)
				world.tick();
		}
		assertTrue(overworld.isRaining(), "the overworld's own weather did not bring the rain that was set");
		assertFalse(WORLD.isRaining(), "Phantasmagoria ran the world's weather: rain set on it shows");
		// Leaves the shared world dry for the other tests.
		WORLD.setRaining(false);
		assertFalse(dimension.canDoLightning(new Chunk(0, 0)), "lightning in Phantasmagoria");
		assertFalse(dimension.canDoRainSnowIce(new Chunk(0, 0)), "rain, snow or ice in Phantasmagoria");
		assertFalse(dimension.func_76569_d(), "Phantasmagoria is a surface world");
		assertFalse(dimension.func_76567_e(), "players can respawn in Phantasmagoria");
		assertEquals(SleepResult.BED_EXPLODES, dimension.canSleepAt(new ServerPlayerEntity(WORLD, "dreamer"), new BlockPos(0, 70, 0)), "a bed does not explode");
		Vec3d fog = dimension.func_76562_b(0.5F, 1.0F);
		// Compared per component with tolerance 1e-9, with blue expected at 24/255 ≈ 0.0941.
		assertArrayEquals(new double[]{0, 0, 24 / 255D}, new double[]{fog.field_72450_a, fog.field_72448_b, fog.field_72449_c}, 1e-9, "fog colour " + fog);
		// Pairs of {time, 1 if day}: 6000 and 30000 (one day apart) expect day, 18000 and 42000
		// expect night.
		for (long[] time : new long[][]{{6000, 1}, {18000, 0}, {30000, 1}, {42000, 0}}) {
			WORLD.setDayTime(time[0]);
			assertEquals(time[1] == 1, WORLD.func_72935_r(), "daytime by Phantasmagoria's celestial angle at time " + time[0]);
		}
		// Back to time 0 so later tests see the shared world as it began.
		WORLD.setDayTime(0);
		assertNull(dimension.func_206920_a(new ChunkPos(0, 0), true), "Phantasmagoria searched a spawn in a chunk");
		// The spawn must be the fixed point (0, 64, 0), not one found by searching chunks.
		assertEquals(new BlockPos(0, 64, 0), WORLD.func_175694_M(), "Phantasmagoria's spawn point was searched for");
	}

	@Test
	void terrainIsPneumaticStoneUnderTheBiomesSoilWithSeasAndCavesFromTheLayerStack() {
		// the biome map: the same seed gives the same map, another seed another, and the five biomes over a wide area
		ServerWorld same = new ServerWorld(TestGame.server, PhantasmagoriaDimensionDimension.type, SEED);
		ServerWorld other = new ServerWorld(TestGame.server, PhantasmagoriaDimensionDimension.type, SEED + 1);
		Set<String> seen = new TreeSet<>();
		int differs = 0, samples = 0;
		// x and z each take 128 values (from -4096 to 4032 in steps of 64), giving 16384 samples;
		// samples grows in the inner loop's update.
		for (int x = -4096; x < 4096; x += 64)
			for (int z = -4096; z < 4096; z += 64, samples++) {
				BlockPos pos = new BlockPos(x, 0, z);
				Biome biome = WORLD.func_226691_t_(pos);
				assertSame(biome, same.func_226691_t_(pos), "the same seed gave another biome at " + pos);
				// Counts positions where seed + 1 gives another biome; more than half (over 8192)
				// must differ.
				differs += biome != other.func_226691_t_(pos) ? 1 : 0;
				seen.add(name(biome));
			}
		// Set equality, so exactly the five decoration biomes and no other may appear.
		assertEquals(DECORATION.keySet(), seen, "biomes over a wide area of Phantasmagoria");
		assertTrue(differs > samples / 2, "another seed gave nearly the same map: " + differs + " of " + samples + " differ");
		// a chunk by the sea where a cave opens the sea floor (found for this seed): stone below, the biome's soil on top, water above the sea floor
		WORLD.generateChunk(20, 10);
		Map<String, Integer> found = new TreeMap<>();
		// Chunk (20, 10) covers x 320 to 335 and z 160 to 175, the columns scanned here.
		for (int x = 320; x < 336; x++)
			for (int z = 160; z < 176; z++) {
				int top = WORLD.getChunkGenerator().getSurfaceHeight(x, z);
				// A surface below y 62 is sea, and water fills above it up to 62.
				boolean sea = top < 62;
				for (int y = 0; y < 100; y++) {
					String block = name(WORLD.func_180495_p(new BlockPos(x, y, z)));
					// For example, with top 58: y 0 to 57 is ground, 58 is sea floor, 59 to 62 is
					// sea, and 63 up is above.
					String layer = y < top ? "ground" : y == top ? (sea ? "sea floor" : "land top") : y <= 62 ? "sea" : "above";
					found.merge(layer + " " + block, 1, Integer::sum);
				}
			}
		Set<String> allowed = Set.of("ground pneumaticstone", "ground starstruck_ore", "ground air", "sea floor pneumaticstone", "sea floor starstruck_ore",
				"sea floor air", "land top pneumaticsoil", "land top air", "sea water", "above air");
		// Above the surface any block may stand except ones whose name holds pneumatic or water.
		for (String layer : found.keySet())
			assertTrue(allowed.contains(layer) || layer.startsWith("above ") && !layer.matches(".*(pneumatic|water).*"), "terrain has " + layer + ": " + found);
		// Air in the ground and at the sea floor shows caves cutting stone under the sea, while
		// "sea water" must still be present.
		for (String layer : List.of("ground pneumaticstone", "ground air", "land top pneumaticsoil", "sea floor pneumaticstone", "sea water", "sea floor air", "land top air"))
			assertTrue(found.containsKey(layer), "no " + layer + " in the chunk (caves cut stone and soil, not the sea): " + found);
	}

	@Test
	void biomesAreRegisteredAsConstructedAndTheDreamGardenIsAWarmSpawnBiome() {
		// The leading and trailing spaces of soil let it be spliced into the expected line;
		// colours is shared by all biomes except dream_garden.
		String soil = " pneumaticsoil/pneumaticstone/pneumaticstone ", colours = "-14614461/-14614461/-16777216";
		// each biome's climate, category, water colours, surface and colours, then its constructor's spawns (creatures may add more)
		Map<String, List<String>> expected = Map.of(
				"pneumatic", List.of("0.5 0.0 0.0 0.0 NONE NONE -14941953/-14941953" + soil + colours, "CREATURE stargazingjellyfish 20 1-10",
						"CREATURE reveriejelly 25 1-10", "AMBIENT dandelionbutterfly 15 4-4", "AMBIENT rosebutterfly 15 4-4"),
				"flowerplains", List.of("0.5 0.5 0.0 0.0 RAIN NONE -14941953/-14941953" + soil + colours, "CREATURE chik 20 4-8", "AMBIENT dandelionbutterfly 15 4-4",
						"AMBIENT rosebutterfly 15 4-4"),
				"dream_garden", List.of("0.0 0.0 0.0 0.2 NONE NONE -15724350/-15724350" + soil + "-14811075/-14811075/-16777216", "CREATURE glimerring_jellyfish 20 4-10",
						"CREATURE lucibug 20 4-10", "AMBIENT blossom_butterfly 15 4-6"),
				"qoi_biome", List.of("0.5 0.0 0.0 0.0 NONE NONE -14941953/-14941953" + soil + colours, "CREATURE slimebig 25 4-8", "CREATURE slimesmall 25 4-8",
						"CREATURE enderman 23 4-8", "CREATURE glowcatfull 23 4-6", "CREATURE glowcatglow 23 4-6", "AMBIENT pillbug 20 4-8"),
				"prismaticmushroom", List.of("0.5 0.5 0.0 0.0 NONE NONE -14941953/-14941953" + soil + colours));
		for (Map.Entry<String, List<String>> entry : expected.entrySet()) {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color", entry.getKey()));
			assertNotNull(biome, entry.getKey() + " is not registered");
			SurfaceBuilderConfig surface = biome.func_205401_q().func_215452_a();
			// Built field by field in the same order and format as the first string of each
			// expected list.
			String actual = biome.getTemperature() + " " + biome.getDownfall() + " " + biome.getDepth() + " " + biome.getScale() + " " + biome.getPrecipitation() + " "
					+ biome.getCategory() + " " + biome.getWaterColor() + "/" + biome.getWaterFogColor() + " " + name(surface.func_204108_a()) + "/"
					+ name(surface.func_204109_b()) + "/" + name(surface.getUnderWaterMaterial()) + " " + biome.func_225528_a_(0, 0) + "/" + biome.func_225527_a_() + "/"
					+ biome.func_225529_c_();
			assertEquals(entry.getValue().get(0), actual, entry.getKey() + ": temperature downfall depth scale rain category water surface grass/foliage/sky");
			List<String> spawns = new ArrayList<>();
			// Spawns are gathered from every classification; containsAll lets a biome add more and
			// in any order, and prismaticmushroom expects none.
			for (EntityClassification classification : EntityClassification.values())
				for (Biome.SpawnListEntry spawn : biome.func_76747_a(classification))
					spawns.add(classification + " " + spawn.field_200702_b.getRegistryName().getPath() + " " + spawn.field_76292_a + " " + spawn.field_76301_c + "-"
							+ spawn.field_76299_d);
			assertTrue(spawns.containsAll(entry.getValue().subList(1, entry.getValue().size())), entry.getKey() + "'s spawn lists " + spawns);
		}
		Biome dreamGarden = ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color:dream_garden"));
		assertTrue(BiomeManager.getSpawnBiomes().contains(dreamGarden), "dream_garden is not a spawn biome");
		// The WARM list must contain dream_garden at weight 12 and nothing else.
		assertEquals(List.of("dream_garden 12"), BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().map(e -> name(e.biome) + " " + e.itemWeight).toList(),
				"the WARM biomes");
	}

	@Test
	void eachBiomeIsDecoratedWithItsFlowersOresAndStructures() {
		for (Map.Entry<String, List<Set<String>>> entry : DECORATION.entrySet()) {
			String biome = entry.getKey();
			// Centre of a region that is all this biome, so the scanned area stays inside it.
			ChunkPos centre = centreOf(biome);
			Set<String> flowers = new TreeSet<>(), tops = new TreeSet<>();
			List<String> faults = new ArrayList<>();
			int ores = 0;
			// Generates chunks centre−2 to centre+1 on each axis, exactly the 64×64 blocks scanned
			// next; for example, centre (3, 5) gives chunks x 1 to 4 and z 3 to 6.
			for (int cx = centre.x - 2; cx < centre.x + 2; cx++)
				for (int cz = centre.z - 2; cz < centre.z + 2; cz++)
					WORLD.generateChunk(cx, cz);
			for (int x = centre.x * 16 - 32; x < centre.x * 16 + 32; x++)
				for (int z = centre.z * 16 - 32; z < centre.z * 16 + 32; z++) {
					int top = WORLD.getChunkGenerator().getSurfaceHeight(x, z);
					// Starts at y 1 so the block below is never under y 0.
					for (int y = 1; y < 128; y++) {
						BlockPos pos = new BlockPos(x, y, z);
						String block = name(WORLD.func_180495_p(pos)), below = name(WORLD.func_180495_p(pos.func_177977_b()));
						if (block.equals("starstruck_ore")) {
							ores++;
							// Ore counts anywhere, but is a fault above the surface or at a land
							// top; ore at a sea floor (top below 62) is allowed.
							if (y > top || y == top && top >= 62)
								faults.add("starstruck_ore in place of soil, sea or air at " + pos);
						} else if (y == top && top >= 62) {
							// A land-top block other than soil or air is collected as ore or a
							// structure in place of the soil.
							if (!block.equals("pneumaticsoil") && !block.equals("air"))
								tops.add(block);
						} else if (!block.equals("air") && !block.equals("water") && !block.equals("pneumaticstone")) {
							// Anything else that is not air, water or stone counts as a flower and
							// must stand on one of the two soils.
							flowers.add(block);
							if (!below.equals("pneumaticsoil") && !below.equals("eerily_luminous_soil"))
								faults.add(block + " on " + below + " at " + pos);
						}
					}
				}
			// Exact set equality against the first set of DECORATION, so an extra or missing
			// flower fails.
			assertEquals(entry.getValue().get(0), flowers, "flowers on " + biome + " (starstruckfern and starstruckgrass in no biome)");
			assertEquals(entry.getValue().get(1), tops, "blocks in place of the surface soil in " + biome + " (ore or structures)");
			assertTrue(ores > 0, "no starstruck_ore in " + biome);
			assertEquals(List.of(), faults, "decoration of " + biome);
		}
	}

	@Test
	void theModsFeaturesPlaceNothingOutsidePhantasmagoria() {
		// the overworld's biome is the dream garden, with the mod's soil on top: a chunk on a hilltop, so that soil is in reach of every feature
		ServerWorld overworld = new ServerWorld(TestGame.server, DimensionType.field_223227_a_, SEED);
		ChunkGenerator<?> generator = overworld.getChunkGenerator();
		ChunkPos hill = new ChunkPos(0, 0);
		// Samples the centre column (+8) of chunks 0 to 31 on each axis; strict > keeps the first
		// chunk found on a tie.
		for (int cx = 0; cx < 32; cx++)
			for (int cz = 0; cz < 32; cz++)
				if (generator.getSurfaceHeight(cx * 16 + 8, cz * 16 + 8) > generator.getSurfaceHeight(hill.x * 16 + 8, hill.z * 16 + 8))
					hill = new ChunkPos(cx, cz);
		overworld.generateChunk(hill.x, hill.z);
		// The chunk and its eight neighbours, 48×48×128 states, taken before any feature runs.
		BlockState[] before = snapshot(overworld, hill);
		Set<String> modBlocks = new TreeSet<>();
		for (BlockState state : before)
			if (state.func_177230_c().getRegistryName().getNamespace().equals("full_color"))
				modBlocks.add(name(state));
		assertEquals(Set.of("pneumaticsoil", "pneumaticstone"), modBlocks, "an overworld chunk of dream_garden holds more than its surface");
		BlockPos corner = new BlockPos(hill.x * 16, 0, hill.z * 16);
		// Every feature of every mod biome, at every stage, is placed 20 times with Random seeds 0
		// to 19 at the chunk's corner, and each call must report that it placed nothing.
		for (String biome : DECORATION.keySet())
			for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
				for (ConfiguredFeature<?, ?> feature : ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color", biome)).getFeatures(stage))
					for (int i = 0; i < 20; i++)
						assertFalse(feature.place(overworld, generator, new Random(i), corner), biome + "'s " + stage + " feature placed in the overworld");
		// Element-wise comparison, so any block a feature changed despite returning false also
		// fails the test.
		assertArrayEquals(before, snapshot(overworld, hill), "the mod's features changed an overworld chunk");
	}

	// The centre of a 7x7 chunk area all of the biome, nearest the origin.
	private static ChunkPos centreOf(String biome) {
		// Rings by the larger of |cx| and |cz|, nearest first; within a ring cx then cz ascend,
		// and radius 63 is the last ring tried.
		for (int r = 0; r < 64; r++)
			for (int cx = -r; cx <= r; cx++)
				for (int cz = -r; cz <= r; cz++)
					if (Math.max(Math.abs(cx), Math.abs(cz)) == r && allOf(biome, cx, cz))
						return new ChunkPos(cx, cz);
		throw new AssertionError("no area of " + biome + " in Phantasmagoria");
	}

	private static boolean allOf(String biome, int cx, int cz) {
		// Offsets −48 to 57 in steps of 15, giving 8 samples per axis and 64 in all, spread across
		// the 7 chunks cx−3 to cx+3 (and the same for z).
		for (int x = cx * 16 - 48; x < cx * 16 + 64; x += 15)
			for (int z = cz * 16 - 48; z < cz * 16 + 64; z += 15)
				if (!name(WORLD.func_226691_t_(new BlockPos(x, 0, z))).equals(biome))
					return false;
		return true;
	}

	// The blocks of a chunk and its neighbours, below y 128.
	private static BlockState[] snapshot(ServerWorld world, ChunkPos chunk) {
		// 294912 states, indexed x, then z, then y.
		BlockState[] states = new BlockState[48 * 48 * 128];
		int i = 0;
		for (int x = chunk.x * 16 - 16; x < chunk.x * 16 + 32; x++)
			for (int z = chunk.z * 16 - 16; z < chunk.z * 16 + 32; z++)
				for (int y = 0; y < 128; y++)
					states[i++] = world.func_180495_p(new BlockPos(x, y, z));
		return states;
	}

	private static String name(Object thing) {
		if (thing instanceof BlockState)
			return ((BlockState) thing).func_177230_c().getRegistryName().getPath();
		// A null biome gives "none"; anything else that is not a BlockState is cast to Biome.
		return thing == null ? "none" : ((Biome) thing).getRegistryName().getPath();
	}
}
