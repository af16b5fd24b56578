/*
 * Drives the mod's blocks through server-side player actions in a shared overworld and
 * Phantasmagoria world. It covers placing with facing, rotation and mirroring, breaking and its
 * drops, planting on soils, the bed's night journey and the waking return, and taking the full
 * dream catcher. A last test checks client render layers and particles. Each server-side test
 * works at its own x offset (20000 up to 25000) so tests sharing the static worlds do not touch
 * each other's blocks. The journey tests reset day time and remove their players in finally
 * blocks.
 */
package net.mcreator.full_color;

import static net.minecraft.util.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.full_color.procedures.PhantasmagoriaTeleportProcedure;
import net.mcreator.full_color.procedures.WakingProcedureProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

// The mod's blocks placed, broken, planted on, right-clicked and shown, through the stand-in's player actions.
public class BlocksTest {
	/**
	 * Both worlds are static and shared by every test, so any day time a test sets must be put
	 * back afterwards.
	 */
	private static final ServerWorld OVERWORLD = TestGame.overworld(), DREAM = TestGame.phantasmagoria();

	private static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("full_color", name));
	}

	/**
	 * The yaw is set before the manager is built because the facing of player-facing blocks
	 * depends on it at placement.
	 */
	private static PlayerInteractionManager hands(ServerPlayerEntity player, float yaw) {
		player.field_70177_z = yaw;
		return new PlayerInteractionManager(player);
	}

	// Puts stone at base and places the block's item against its face.
	private static BlockState placeOnStone(PlayerInteractionManager hands, String name, BlockPos base, Direction face) {
		// Overwrites whatever was at base, so every case starts from plain stone.
		OVERWORLD.func_175656_a(base, Blocks.STONE.func_176223_P());
		return hands.placeBlock(new ItemStack(block(name).asItem(), 1), base, face);
	}

	@Test
	public void placingFacingRotatingAndMirroring() {
		PlayerInteractionManager hands = hands(new ServerPlayerEntity(OVERWORLD, "placer"), 0);
		// their code: W/E -> UP, N/S -> EAST, UP/DOWN -> SOUTH; turned 90: W/E -> UP, UP/DOWN -> WEST; not mirrored
		Map<Direction, Direction> fromFace = Map.of(WEST, UP, EAST, UP, NORTH, EAST, SOUTH, EAST, UP, SOUTH, DOWN, SOUTH);
		// Only the three facings that placement produces are keys here, so a facing outside them
		// would look up null and fail the rotation check.
		Map<Direction, Direction> turned = Map.of(UP, WEST, EAST, UP, SOUTH, SOUTH);
		int x = 20000;
		for (String name : new String[]{"daydream_log", "pneumaticpalmlog", "tiltedstarcap", "tiltedstarstem", "thornsblock", "dreamcatcherfull"})
			for (Direction face : Direction.values()) {
				// x grows by 4 before each use, so the 6 blocks times 6 faces land at x 20004 to
				// 20144, and the next loop continues from 20148.
				BlockPos base = new BlockPos(x += 4, 100, 0);
				BlockState placed = placeOnStone(hands, name, base, face);
				String what = name + " placed on face " + face;
				assertNotNull(placed, what + " was not placed");
				// base.offset(face) is the cell on the clicked side of the stone; assertSame
				// requires the world to hold the very state that placement returned.
				assertSame(placed, OVERWORLD.func_180495_p(base.offset(face)), what + ": not in the world");
				Direction facing = placed.func_177229_b(DirectionalBlock.field_176387_N);
				assertEquals(fromFace.get(face), facing, what);
				assertEquals(turned.get(facing), placed.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N), what + ", turned 90");
				// Mirroring left-right must return the same state object, so these blocks are
				// unchanged by mirroring.
				assertSame(placed, placed.mirror(Mirror.LEFT_RIGHT), what + ", mirrored");
			}
		// dreamcatcher and comfortablebed face the player: yaw 0 looks south, 90 west, 180 north, 270 east
		Direction[] facing = {NORTH, EAST, SOUTH, WEST};
		// Index q is the quarter turn. At q = 1 (yaw 90) the block must face EAST, turn to SOUTH
		// under a clockwise quarter turn, and stay EAST when mirrored left-right.
		Direction[] clockwise90 = {EAST, SOUTH, WEST, NORTH};
		Direction[] leftRight = {SOUTH, EAST, NORTH, WEST};
		for (String name : new String[]{"dreamcatcher", "comfortablebed"})
			for (int q = 0; q < 4; q++) {
				// A new player at yaw q * 90 places each block on the top face of fresh stone.
				BlockState placed = placeOnStone(hands(new ServerPlayerEntity(OVERWORLD, "placer"), q * 90), name, new BlockPos(x += 4, 100, 0), UP);
				String what = name + " placed by a player at yaw " + q * 90;
				assertNotNull(placed, what + " was not placed");
				assertEquals(facing[q], placed.func_177229_b(HorizontalBlock.field_185512_D), what);
				assertEquals(clockwise90[q], placed.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(HorizontalBlock.field_185512_D), what + ", turned 90");
				assertEquals(leftRight[q], placed.mirror(Mirror.LEFT_RIGHT).func_177229_b(HorizontalBlock.field_185512_D), what + ", mirrored left-right");
			}
	}

	@Test
	public void breakingDropsItselfOrWhatItsCodeNames() {
		PlayerInteractionManager hands = hands(new ServerPlayerEntity(OVERWORLD, "breaker"), 0);
		// Expected drops are written as "count name". An empty string means no drop, and any block
		// not listed must drop one of itself.
		Map<String, String> special = new HashMap<>(Map.of("dandelionpetalblock", "1 phantasmagoriadandelion", "dreamcatcher", "4 silverstring",
				"dreamcatcherfull", "4 silverstring", "fallenstar", "2 stardust", "starlamp", "5 stardust", "sunberrybush", "3 sunberry", "thornsblock",
				"3 pneumatictwig", "tiltedstarcap", "3 tiltedstarmushroom", "tiltedstarstem", "3 tiltedstarmushroom"));
		// A second putAll is needed because Map.of accepts at most ten pairs and there are
		// fifteen.
		special.putAll(Map.of("pneumaticsoil", "1 pneumaticstone", "starstrucksoil2", "1 pneumaticstone", "eerily_luminous_soil", "1 pneumaticstone",
				"pneumaticvines", "", "pneumaticvinesend", "", "pneumaticvinesendstar", ""));
		int x = 21000, broken = 0;
		// Walks the whole block registry but keeps only the full_color namespace, so a new mod
		// block is checked without being listed here.
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			String name = block.getRegistryName().getPath();
			if (!block.getRegistryName().getNamespace().equals("full_color"))
				continue;
			BlockPos pos = new BlockPos(x += 4, 100, 0);
			OVERWORLD.func_175656_a(pos, block.func_176223_P());
			// breakAndPickUp joins every stack it finds, so a block dropping two kinds of item
			// gives a comma-joined string that cannot match a single expectation.
			assertEquals(special.getOrDefault(name, "1 " + name), breakAndPickUp(hands, pos), "drops of " + name);
			assertSame(Blocks.AIR, OVERWORLD.func_180495_p(pos).func_177230_c(), name + " still there after breaking");
			broken++;
		}
		// The lower bound stops the loop from passing when few or no mod blocks were registered.
		assertTrue(broken > 50, "only " + broken + " mod blocks registered");
		// a slab placed onto a slab makes a double slab
		BlockPos base = new BlockPos(x += 4, 100, 0), slab = base.offset(UP);
		placeOnStone(hands, "pneumaticplankslab", base, UP);
		hands.placeBlock(new ItemStack(block("pneumaticplankslab").asItem(), 1), slab, UP);
		// The double slab sits at slab, one above base, and breaking it must leave one stack of 2.
		assertEquals("2 pneumaticplankslab", breakAndPickUp(hands, slab), "drops of a double pneumaticplankslab");
	}

	// Breaks the block and picks up the item entities that it left: "count item", comma-separated.
	private static String breakAndPickUp(PlayerInteractionManager hands, BlockPos pos) {
		hands.breakBlock(pos);
		List<String> found = new ArrayList<>();
		// The loop iterates over a copy because removeEntity changes the world's entity list
		// during the loop.
		for (Entity e : new ArrayList<>(OVERWORLD.getEntities()))
			if (e instanceof ItemEntity && e.func_226277_ct_() == pos.func_177958_n() + 0.5 && e.func_226281_cx_() == pos.func_177952_p() + 0.5) {
				ItemStack stack = ((ItemEntity) e).getItem();
				found.add(stack.getCount() + " " + stack.getItem().getRegistryName().getPath());
				// Each found item is removed so a later call cannot pick it up again.
				OVERWORLD.removeEntity(e);
			}
		// No drops give an empty string, which is what the "" entries in special expect.
		return String.join(",", found);
	}

	@Test
	public void modSoilsSustainFlowersStoneDoesNot() {
		PlayerInteractionManager hands = hands(new ServerPlayerEntity(OVERWORLD, "gardener"), 0);
		// A null ground stands for stone; there the flower must fail to place and the cell above
		// must stay air.
		String[][] cases = {{"pneumaticsoil", "higanbana"}, {"starstrucksoil2", "phantasmagoriadandelion"}, {"eerily_luminous_soil", "higanbana"},
				{null, "higanbana"}, {null, "phantasmagoriadandelion"}};
		int x = 22000;
		for (String[] c : cases) {
			BlockPos ground = new BlockPos(x += 4, 100, 0);
			OVERWORLD.func_175656_a(ground, (c[0] == null ? Blocks.STONE : block(c[0])).func_176223_P());
			hands.placeBlock(new ItemStack(block(c[1]).asItem(), 1), ground, UP);
			Block above = OVERWORLD.func_180495_p(ground.offset(UP)).func_177230_c();
			assertSame(c[0] == null ? Blocks.AIR : block(c[1]), above, c[1] + " placed on " + (c[0] == null ? "stone" : c[0]));
		}
	}

	@Test
	public void bedAtNightTakesThePlayerToPhantasmagoriaWakingBringsItBack() {
		BlockPos bed = new BlockPos(23000, 100, 0);
		OVERWORLD.func_175656_a(bed, block("comfortablebed").func_176223_P());
		ServerPlayerEntity player = new ServerPlayerEntity(OVERWORLD, "dreamer");
		PlayerInteractionManager hands = hands(player, 37);
		// Yaw 37 and pitch 12 are non-zero, so a reset rotation after the journey would show in
		// the later check.
		player.field_70125_A = 12;
		// An active effect is needed because the journey must resend it as the third packet.
		player.addEffect(new EffectInstance(Effects.field_76443_y, 200));
		// The player is added to the overworld so its move can be seen as leaving the overworld's
		// entity list and joining Phantasmagoria's.
		OVERWORLD.func_217376_c(player);
		try {
			// Day time 18000 counts as night here; at 6000, in the next test, the same bed does
			// nothing.
			OVERWORLD.setDayTime(18000);
			hands.rightClickBlock(null, bed, UP);
			assertTrue(DREAM.getEntities().contains(player) && !OVERWORLD.getEntities().contains(player), "the bed at night did not take the player to Phantasmagoria");
			assertEquals(aboveSpawn(DREAM), where(player), "not at Phantasmagoria's spawn one block up");
			assertEquals(List.of(37f, 12f), List.of(player.field_70177_z, player.field_70125_A), "the rotation was not kept");
			assertTrue(player.field_184851_cj, "field_184851_cj not set");
			assertJourneyPackets(player);
			// The arrival message must be the only one so far and must hold the new world's
			// dimension type name.
			assertEquals("[" + player.field_70170_p.func_201675_m().func_186058_p().getRegistryName() + "]", player.messages.toString(), "GetDimensionProcedure did not tell the player where it is");

			// The outbound packets are cleared so that the return journey's four packets are
			// counted alone.
			player.field_71135_a.sentPackets.clear();
			WakingProcedureProcedure.executeProcedure(new HashMap<>(Map.of("entity", player)));
			assertSame(OVERWORLD, player.field_70170_p, "waking did not bring the player back");
			assertEquals(aboveSpawn(OVERWORLD), where(player), "not at the overworld's spawn one block up");
			assertJourneyPackets(player);
			// The count stays at one because arriving back in the overworld sends no message.
			assertEquals(1, player.messages.size(), "arriving in the overworld said Phantasmagoria");
		} finally {
			// The finally block resets the shared world's time and entities even when an assertion
			// fails.
			OVERWORLD.setDayTime(0);
			OVERWORLD.removeEntity(player);
		}
	}

	private static List<Double> where(Entity e) {
		return List.of(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
	}

	/**
	 * The arrival point is the spawn block with y one higher, at whole-block x and z rather than
	 * block centres.
	 */
	private static List<Double> aboveSpawn(World world) {
		BlockPos spawn = world.func_175694_M();
		return List.of(spawn.func_177958_n() + 0.0, spawn.func_177956_o() + 1.0, spawn.func_177952_p() + 0.0);
	}

	/**
	 * A journey must send exactly these four packets in this order; a packet out of order fails
	 * its cast with ClassCastException.
	 */
	private static void assertJourneyPackets(ServerPlayerEntity player) {
		List<?> sent = player.field_71135_a.sentPackets;
		assertEquals(4, sent.size(), "packets sent: " + sent);
		assertEquals(4, ((SChangeGameStatePacket) sent.get(0)).state, "first packet: game state 4");
		assertSame(player.field_71075_bZ, ((SPlayerAbilitiesPacket) sent.get(1)).abilities, "second packet: the abilities");
		assertSame(Effects.field_76443_y, ((SPlayEntityEffectPacket) sent.get(2)).effect.getEffect(), "third packet: the active effect");
		assertEquals(1032, ((SPlaySoundEventPacket) sent.get(3)).soundType, "last packet: sound event 1032");
	}

	@Test
	public void bedByDayByItsWorldsOwnAngleAndMissingDependenciesDoNothing() {
		BlockPos bed = new BlockPos(24000, 100, 0);
		OVERWORLD.func_175656_a(bed, block("comfortablebed").func_176223_P());
		DREAM.func_175656_a(bed, block("comfortablebed").func_176223_P());
		ServerPlayerEntity sleeper = new ServerPlayerEntity(OVERWORLD, "daysleeper"), dreamer = new ServerPlayerEntity(DREAM, "dreamer2");
		try {
			OVERWORLD.setDayTime(6000);
			hands(sleeper, 0).rightClickBlock(null, bed, UP);
			// By day the bed must leave the player in place, send no packets and leave
			// field_184851_cj unset.
			assertTrue(sleeper.field_70170_p == OVERWORLD && sleeper.field_71135_a.sentPackets.isEmpty() && !sleeper.field_184851_cj, "the bed by day acted");
			// the first evening tick that a clear overworld calls night, Phantasmagoria's own angle (no partial ticks) still calls day
			World clear = new World(DimensionType.field_223227_a_, 0L, false);
			// The loop steps from 12001 until func_72935_r on the separate overworld turns false,
			// which finds the first tick that world counts as night.
			long evening = 12000;
			do
				clear.setDayTime(++evening);
			while (clear.func_72935_r());
			// At that tick Phantasmagoria's bed must still do nothing, and one tick later it must
			// act, so its night begins one tick after the overworld's.
			DREAM.setDayTime(evening);
			hands(dreamer, 0).rightClickBlock(null, bed, UP);
			assertTrue(dreamer.field_71135_a.sentPackets.isEmpty(), "at " + evening + " Phantasmagoria's angle says day, yet its bed acted");
			DREAM.setDayTime(evening + 1);
			hands(dreamer, 0).rightClickBlock(null, bed, UP);
			assertEquals(aboveSpawn(DREAM), where(dreamer), "at " + (evening + 1) + " Phantasmagoria's bed did not act");

			OVERWORLD.setDayTime(18000);
			// Each entry pairs the exact error line with a call that lacks one dependency; in
			// neither case may the player move.
			Map<String, Runnable> missing = Map.of("Failed to load dependency entity for procedure PhantasmagoriaTeleport!",
					() -> PhantasmagoriaTeleportProcedure.executeProcedure(new HashMap<>(Map.of("world", OVERWORLD))),
					"Failed to load dependency world for procedure PhantasmagoriaTeleport!",
					() -> PhantasmagoriaTeleportProcedure.executeProcedure(new HashMap<>(Map.of("entity", sleeper))));
			for (Map.Entry<String, Runnable> c : missing.entrySet()) {
				// trim drops the line ending that println adds.
				assertEquals(c.getKey(), stderrOf(c.getValue()).trim(), "message for a missing dependency");
				assertTrue(sleeper.field_70170_p == OVERWORLD && sleeper.field_71135_a.sentPackets.isEmpty(), c.getKey() + ", yet the player was moved");
			}
		} finally {
			OVERWORLD.setDayTime(0);
			DREAM.setDayTime(0);
			DREAM.removeEntity(dreamer);
		}
	}

	private static String stderrOf(Runnable run) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.err is swapped for an in-memory stream around the call and restored in finally,
		// even when the call throws.
		System.setErr(new PrintStream(out, true));
		try {
			run.run();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}

	@Test
	public void rightClickingTheFullDreamCatcherTakesIt() {
		ServerPlayerEntity player = new ServerPlayerEntity(OVERWORLD, "catcher");
		BlockPos pos = new BlockPos(25000, 100, 0);
		OVERWORLD.func_175656_a(pos, block("dreamcatcherfull").func_176223_P());
		// Right-clicking must remove the block and leave exactly one inventory stack, holding one
		// full dream catcher item.
		hands(player, 0).rightClickBlock(null, pos, NORTH);
		assertSame(Blocks.AIR, OVERWORLD.func_180495_p(pos).func_177230_c(), "the full dream catcher is still there");
		assertEquals(1, player.field_71071_by.items.size(), "inventory: " + player.field_71071_by.items);
		ItemStack got = player.field_71071_by.items.get(0);
		assertEquals(List.of(block("dreamcatcherfull").asItem(), 1), List.of(got.getItem(), got.getCount()), "the player does not hold one full dream catcher");
	}

	@Test
	public void clientLayersAndAnimateTickParticles() {
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(block("higanbana")), "higanbana's clientLoad did not set cutout");
		assertSame(BlockRenderLayer.CUTOUT, block("comfortablebed").func_180664_k(), "comfortablebed's layer");
		// The particle checks use their own World, built with true as its third argument, separate
		// from the shared server worlds.
		World client = new World(DimensionType.field_223227_a_, 0L, true);
		int x = 0;
		for (String name : new String[]{"starstrucksoil2", "dreamcatcherfull"}) {
			BlockPos pos = new BlockPos(x += 100, 64, 0);
			// Counting particles before placing means only those added by this block's animate
			// tick are checked: four of them, all of the end rod type.
			int before = client.getParticles().size();
			client.func_175656_a(pos, block(name).func_176223_P());
			client.animateTick(pos);
			List<World.Particle> added = client.getParticles().subList(before, client.getParticles().size());
			assertEquals(4, added.size(), name + "'s animate tick particles");
			assertTrue(added.stream().allMatch(p -> p.data == ParticleTypes.field_197624_q), name + "'s particles are not end rods");
		}
	}
}
