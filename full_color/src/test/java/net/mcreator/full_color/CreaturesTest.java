/*
 * Checks the mod's thirteen creature types against tables of what their code sets. These cover
 * spawn lists in the mod biomes, natural spawning and placement rules, spawn eggs, attributes and
 * goals, movement and fall damage, immunities, sounds, death drops, experience, the slime's touch
 * hop and rendering. TYPES holds one space-separated row per type. " | " divides goals from target
 * goals, and " ; " divides the creature fields from the damage and death fields. Each test reads
 * only the columns it needs. Creatures go into the shared overworld at x ranges set far apart per
 * test, and the test removes them afterwards.
 */
package net.mcreator.full_color;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import net.mcreator.full_color.block.PneumaticSoilBlock;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

// The 13 creatures, made, spawned, ticked, hurt, killed, touched and rendered through the stand-in as the game does.
public class CreaturesTest {
	private static final ServerWorld WORLD = TestGame.overworld(); // loads the mod before any registry is read
	// type, then as its code sets them: max health, speed, armor, attack damage, flying speed, goals | target goals;
	// immunities, hurt and death sounds (after "entity."), experience, drops
	private static final String[] TYPES = {"chik 10 0.3 0 3 - RandomWalking LookRandomly Swim LeapAtTarget | ; fall,cactus - generic.death 5 chikfeather*2",
			"pillbug 10 0.3 0 3 - RandomWalking LookRandomly Swim LeapAtTarget | ; - silverfish.hurt silverfish.death 0 -",
			"lucibug 15 0.3 0 3 - MeleeAttack RandomWalking LookRandomly | HurtByTarget NearestAttackableTarget ; - silverfish.hurt silverfish.death 0 -",
			"glimerring_jellyfish 15 0.3 0 3 0.3 Goal RandomWalking MeleeAttack LookRandomly | NearestAttackableTarget HurtByTarget ; fall generic.hurt generic.death 0 -",
			"stargazingjellyfish 10 0.3 0 3 0.3 RandomWalking FollowMob | ; fall,drown,lightningBolt generic.hurt generic.death 5 stardust*1",
			"reveriejelly 10 0.3 0 3 0.3 Goal RandomWalking MeleeAttack LookRandomly | NearestAttackableTarget HurtByTarget"
					+ " ; fall,drown,lightningBolt generic.hurt generic.death 5 stardust*1",
			"rosebutterfly 10 0.3 0 3 0.3 RandomWalking | ; fall,drown,lightningBolt generic.hurt generic.death 5 stardust*1",
			"dandelionbutterfly 10 0.3 0 3 0.3 RandomWalking | ; fall,drown,lightningBolt generic.hurt generic.death 5 stardust*1",
			"blossom_butterfly 10 0.3 0 3 0.3 RandomWalking | ; fall,drown,lightningBolt generic.hurt generic.death 5 stardust*1",
			"slimesmall 10 0.2 0 3 - MeleeAttack RandomWalking LookRandomly | HurtByTarget NearestAttackableTarget ; fall,cactus,arrow slime.hurt slime.death 1 -",
			"slimebig 10 0.2 0 3 - MeleeAttack RandomWalking LookRandomly | HurtByTarget NearestAttackableTarget ; - slime.hurt slime.death 1 -",
			"glowcatfull 10 0.3 0 - - RandomWalking LookRandomly Swim | ; - generic.hurt generic.death 5 -",
			"glowcatglow 10 0.3 0 - - RandomWalking LookRandomly Swim | ; - generic.hurt generic.death 5 -"};

	private static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("full_color:" + name));
	}

	/**
	 * Creates the mob, positions it and adds it to WORLD, so it ticks and appears in getEntities;
	 * the caller must remove it.
	 */
	private static MobEntity make(String name, double x, double y, double z) {
		MobEntity mob = (MobEntity) type(name).func_200721_a(WORLD);
		mob.func_70107_b(x, y, z);
		WORLD.func_217376_c(mob);
		return mob;
	}

	private static String key(Entity e) {
		return ForgeRegistries.ENTITIES.getKey(e.getType()).getPath();
	}

	@Test
	public void spawnListsCarryEachTypeAsItsBiomeAndElementGiveIt() {
		// Each entry reads "biome classification type weight min max". A type may appear twice in
		// one biome, once from the biome constructor and once from the element's init, as
		// blossom_butterfly does in dream_garden (15 4 6 and 20 5 30), and both entries must be
		// present.
		List<String> expected = new ArrayList<>(List.of( // the biome constructors', then the elements' init
				"dream_garden AMBIENT blossom_butterfly 15 4 6", "dream_garden CREATURE glimerring_jellyfish 20 4 10", "dream_garden CREATURE lucibug 20 4 10",
				"flowerplains AMBIENT dandelionbutterfly 15 4 4", "flowerplains AMBIENT rosebutterfly 15 4 4", "flowerplains CREATURE chik 20 4 8",
				"pneumatic CREATURE stargazingjellyfish 20 1 10", "pneumatic CREATURE reveriejelly 25 1 10", "pneumatic AMBIENT dandelionbutterfly 15 4 4",
				"pneumatic AMBIENT rosebutterfly 15 4 4", "qoi_biome AMBIENT pillbug 20 4 8", "qoi_biome CREATURE slimebig 25 4 8",
				"qoi_biome CREATURE slimesmall 25 4 8", "qoi_biome CREATURE enderman 23 4 8", "qoi_biome CREATURE glowcatfull 23 4 6",
				"qoi_biome CREATURE glowcatglow 23 4 6", "dream_garden AMBIENT blossom_butterfly 20 5 30", "pneumatic CREATURE chik 20 3 20",
				"flowerplains CREATURE chik 20 3 20", "flowerplains MONSTER dandelionbutterfly 20 5 30", "dream_garden CREATURE glimerring_jellyfish 20 4 6",
				"dream_garden CREATURE lucibug 20 4 12", "qoi_biome AMBIENT pillbug 20 4 4", "pneumatic MONSTER reveriejelly 20 3 15",
				"flowerplains MONSTER rosebutterfly 20 5 30", "qoi_biome CREATURE slimesmall 20 4 10", "pneumatic MONSTER stargazingjellyfish 20 3 30"));
		List<String> actual = new ArrayList<>();
		// prismaticmushroom is walked too but has no expected entries, so any spawn it gains fails
		// the check.
		for (String biome : List.of("dream_garden", "flowerplains", "pneumatic", "qoi_biome", "prismaticmushroom"))
			for (EntityClassification c : EntityClassification.values())
				for (Biome.SpawnListEntry e : ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color:" + biome)).func_76747_a(c))
					actual.add(biome + " " + c + " " + e.field_200702_b.getRegistryName().getPath() + " " + e.field_76292_a + " " + e.field_76301_c + " " + e.field_76299_d);
		// Both lists are sorted because only which entries exist is checked, not the order they
		// were added in.
		Collections.sort(expected);
		Collections.sort(actual);
		assertEquals(expected, actual, "the mod biomes' spawn lists: classification, weight and group sizes");
		assertEquals(180, DungeonHooks.getRarity(type("slimesmall")), "slimesmall is a dungeon mob of weight 180");
	}

	@Test
	public void naturalSpawnerSpawnsOnlyListedTypesWhereTheirPlacementRuleAllows() {
		ServerWorld world = TestGame.phantasmagoria();
		long time = world.getDayTime();
		// Chunk 303, 300 covers x 4848 to 4863 and z 4800 to 4815.
		int cx = 303, cz = 300; // half dream garden, half flower plains
		world.generateChunk(cx, cz);
		// The fixed seed 5 makes the spawn attempts repeat the same way on every run.
		Random rand = new Random(5);
		for (long dayTime : new long[]{6000, 18000}) {
			world.setDayTime(dayTime);
			Set<String> seen = new TreeSet<>();
			for (EntityClassification c : List.of(EntityClassification.CREATURE, EntityClassification.AMBIENT, EntityClassification.MONSTER)) {
				Set<EntityType<?>> listed = new HashSet<>();
				// Collects, for each classification, every type listed by any biome in the chunk's
				// 256 columns (x from i % 16, z from i / 16), so a chunk of two biomes is judged
				// by both lists together.
				for (int i = 0; i < 256; i++)
					world.func_226691_t_(new BlockPos(cx * 16 + i % 16, 0, cz * 16 + i / 16)).func_76747_a(c).forEach(e -> listed.add(e.field_200702_b));
				// Thirty rounds give each listed type many chances, and each spawned entity is
				// removed at once so no spawned mob stays in the world.
				for (int i = 0; i < 30; i++)
					for (Entity e : WorldEntitySpawner.spawnInChunk(world, cx, cz, c, rand)) {
						assertTrue(listed.contains(e.getType()), key(e) + " spawned as " + c + " but no biome of the chunk lists it so");
						seen.add(key(e));
						e.remove();
					}
			}
			// These four types must appear both by day and by night.
			assertTrue(seen.containsAll(Set.of("chik", "lucibug", "glimerring_jellyfish", "blossom_butterfly")), "spawned at " + dayTime + ": " + seen);
			// Seeing either butterfly must match night exactly: at 6000 neither may spawn, and at
			// 18000 at least one must.
			assertEquals(dayTime == 18000, seen.contains("rosebutterfly") || seen.contains("dandelionbutterfly"),
					"the monster rule lets the butterflies spawn only at night: " + seen);
		}
		world.setDayTime(time);
	}

	@Test
	public void placementRulesAndSpawnEggs() {
		// Three grounds stand 10 blocks apart: soil, stone, and soil with stone three blocks above
		// it, so the spawn spot there is roofed.
		BlockPos soil = new BlockPos(10_000, 64, 0), stone = new BlockPos(10_010, 64, 0), roofed = new BlockPos(10_020, 64, 0);
		WORLD.func_175656_a(soil, PneumaticSoilBlock.block.func_176223_P());
		WORLD.func_175656_a(stone, Blocks.STONE.func_176223_P());
		WORLD.func_175656_a(roofed, PneumaticSoilBlock.block.func_176223_P());
		WORLD.func_175656_a(roofed.up().up().up(), Blocks.STONE.func_176223_P());
		// the mod's own rule (grass-material ground, light above 8) and the MobEntity rule (ground to stand on)
		Object[][] cases = {{"chik", soil, true}, {"chik", stone, false}, {"chik", roofed, false}, {"pillbug", stone, true}, {"pillbug", stone.up(), false}};
		// Each case asks whether the type may spawn naturally in the block above the ground;
		// pillbug above stone.up() has only air under it.
		for (Object[] c : cases)
			assertEquals(c[2], EntitySpawnPlacementRegistry.canSpawnAt(type((String) c[0]), WORLD, SpawnReason.NATURAL, ((BlockPos) c[1]).up(), new Random()),
					c[0] + " may spawn above " + c[1]);
		BlockPos clicked = new BlockPos(10_100, 64, 0);
		WORLD.func_175656_a(clicked, Blocks.STONE.func_176223_P());
		ItemStack egg = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("full_color:slimebig")), 1);
		// The egg is used on the top face of stone at x 10100, so the creature must appear at the
		// block centre 10100.5, at y 65.
		assertTrue(new PlayerInteractionManager(new PlayerEntity(WORLD, "egg user")).useItemOnBlock(egg, clicked, Direction.UP));
		List<Entity> made = WORLD.getEntities().stream().filter(e -> e.field_70165_t == 10_100.5 && e.field_70163_u == 65).collect(Collectors.toList());
		assertEquals(List.of("slimebig"), made.stream().map(CreaturesTest::key).collect(Collectors.toList()), "the spawn egg makes its creature on the block");
		made.forEach(Entity::remove);
	}

	@Test
	public void newCreaturesCarryTheAttributesAndGoalsTheirCodeSets() {
		RangedAttribute[] attributes = {SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_188791_g,
				SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_193334_e};
		for (String row : TYPES) {
			String name = row.split(" ")[0];
			MobEntity mob = (MobEntity) type(name).func_200721_a(WORLD);
			StringBuilder got = new StringBuilder(name);
			for (RangedAttribute a : attributes)
				got.append(" ").append(mob.func_110148_a(a) == null ? "-" : String.valueOf(mob.func_110148_a(a).getValue()).replaceAll("\\.0$", ""));
			got.append(goals(mob.field_70714_bg)).append(" |").append(goals(mob.field_70715_bh));
			// Only the part before " ; " is compared: attributes, goals and target goals.
			assertEquals(row.split(" ; ")[0], got.toString(), "attributes and goals of a new " + name);
			assertEquals(mob.getMaxHealth(), mob.getHealth(), name + " starts at full health");
		}
	}

	/**
	 * Names each goal by its class, climbing from anonymous subclasses to a named superclass and
	 * dropping a trailing "Goal". So RandomWalkingGoal becomes RandomWalking, while a bare Goal
	 * stays "Goal" because the pattern needs a character before it.
	 */
	private static String goals(GoalSelector selector) {
		StringBuilder s = new StringBuilder();
		for (Object goal : selector.getGoals()) {
			Class<?> c = goal.getClass();
			while (c.isAnonymousClass())
				c = c.getSuperclass();
			s.append(" ").append(c.getSimpleName().replaceAll("(.)Goal$", "$1"));
		}
		return s.toString();
	}

	@Test
	public void tickingRunsGoalsMovementAndTravel() {
		// The butterfly starts 100 blocks up in open air. Over 300 ticks it must wander more than
		// 2 blocks horizontally without being removed.
		MobEntity butterfly = make("rosebutterfly", 20_000.5, 100, 0.5);
		double farthest = 0;
		for (int i = 0; i < 300; i++, farthest = Math.max(farthest, Math.hypot(butterfly.field_70165_t - 20_000.5, butterfly.field_70161_v - 0.5)))
			butterfly.tick();
		assertTrue(butterfly.hasNoGravity() && !butterfly.removed && farthest > 2,
				"the butterfly's own walking goal flies it about without gravity (it would fall out of the world)");
		for (String name : List.of("rosebutterfly", "pillbug")) { // a landing after a fall: cancelled for the butterfly, damage for the pillbug
			double x = name.equals("pillbug") ? 20_050.5 : 20_040.5;
			WORLD.func_175656_a(new BlockPos(x, 64, 0), Blocks.STONE.func_176223_P());
			// Placed 0.2 above the stone with a fall distance of 6 and downward motion, the mob
			// lands in one tick.
			MobEntity faller = make(name, x, 65.2, 0.5);
			faller.fallDistance = 6;
			faller.func_213317_d(new Vec3d(0, -0.5, 0));
			faller.tick();
			// The pillbug must lose 3 health (10 to 7) from the 6-block fall, while the butterfly
			// stays at 10.
			assertEquals(name.equals("pillbug") ? 7 : 10, faller.getHealth(), 0.001, name + " after landing from a 6-block fall");
			faller.remove();
		}
		// Lays a 21 by 21 stone floor at y 64, covering x 20090 to 20110 and z -10 to 10, under
		// the chik's start.
		for (int i = 0; i < 441; i++)
			WORLD.func_175656_a(new BlockPos(20_090 + i % 21, 64, i / 21 - 10), Blocks.STONE.func_176223_P());
		MobEntity chik = make("chik", 20_100.5, 65, 0.5);
		// Ticks until the chik has moved at least one block, for at most 1000 ticks; it must then
		// still stand at y 65.
		for (int i = 0; i < 1000 && Math.hypot(chik.field_70165_t - 20_100.5, chik.field_70161_v - 0.5) < 1; i++)
			chik.tick();
		assertTrue(Math.hypot(chik.field_70165_t - 20_100.5, chik.field_70161_v - 0.5) >= 1 && chik.field_70163_u == 65, "the chik walks about on the floor");
		List.of(butterfly, chik).forEach(Entity::remove);
	}

	@Test
	public void damageFollowsEachTypesImmunitiesAndPlaysItsHurtSound() {
		for (String row : TYPES) {
			// f holds the row's part after " ; ": immunities, hurt sound, death sound, experience
			// and drops.
			String name = row.split(" ")[0], f[] = row.split(" ; ")[1].split(" ");
			LivingEntity mob = (LivingEntity) type(name).func_200721_a(WORLD);
			// The mob is not added to the world, because only its health and played sounds are
			// read.
			mob.func_70107_b(30_000, 64, 0);
			DamageSource arrow = new DamageSource("arrow", new ArrowEntity(WORLD, 30_000, 66, 0), null);
			for (DamageSource source : List.of(DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b, arrow,
					new DamageSource("generic"))) {
				float before = mob.getHealth();
				// A source is ignored only when its damage type name is in the row's comma list,
				// and "-" lists none. Otherwise the hit must succeed and take exactly 1 health.
				boolean immune = List.of(f[0].split(",")).contains(source.damageType);
				assertEquals(!immune, mob.func_70097_a(source, 1), name + " hurt by " + source.damageType);
				assertEquals(immune ? before : before - 1, mob.getHealth(), 0.001, name + "'s health after " + source.damageType);
			}
			// The last sound played after all six hits is taken as the hurt sound, and no sound at
			// all reads "-", as for chik.
			String hurt = mob.playedSounds.isEmpty() ? "-" : mob.playedSounds.get(mob.playedSounds.size() - 1).getName().getPath().replace("entity.", "");
			assertEquals(f[1], hurt, name + "'s hurt sound, looked up by name");
		}
	}

	@Test
	public void deathDropsGivesExperienceAndSplitsTheBigSlime() {
		for (int i = 0; i < TYPES.length; i++) {
			String name = TYPES[i].split(" ")[0], f[] = TYPES[i].split(" ; ")[1].split(" ");
			// Each type dies at its own x, 10 blocks apart from 40000.5, so drops and split slimes
			// are gathered within 1.5 blocks of that x alone.
			double x = 40_000.5 + 10 * i;
			MobEntity mob = make(name, x, 64, 0.5);
			PlayerEntity killer = new PlayerEntity(WORLD, "killer");
			// A hit of 100 from a player kills every type in the table, none of which has more
			// than 15 health.
			assertTrue(mob.func_70097_a(new DamageSource("player", killer, killer), 100));
			assertTrue(mob.removed && mob.getHealth() == 0 && !WORLD.getEntities().contains(mob), name + " dies at zero health");
			assertEquals("entity." + f[2], mob.playedSounds.get(mob.playedSounds.size() - 1).getName().getPath(), name + "'s death sound");
			// A new killer for each type starts with no experience, so experienceTotal equals that
			// one type's experience.
			assertEquals(Integer.parseInt(f[3]), killer.experienceTotal, name + "'s experience goes to the player who killed it");
			List<Entity> left = WORLD.getEntities().stream().filter(e -> Math.abs(e.field_70165_t - x) < 1.5).collect(Collectors.toList());
			Map<String, Integer> drops = new TreeMap<>();
			// Stacks of the same item are summed, so two single feathers read chikfeather*2.
			left.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem())
					.forEach(s -> drops.merge(s.getItem().getRegistryName().getPath(), s.getCount(), Integer::sum));
			assertEquals(f[4], drops.isEmpty() ? "-" : drops.entrySet().stream().map(e -> e.getKey() + "*" + e.getValue()).collect(Collectors.joining(" ")),
					name + "'s drops");
			long slimes = left.stream().filter(e -> !(e instanceof ItemEntity) && key(e).equals("slimesmall") && e.func_70068_e(mob) < 0.01).count();
			// Only slimebig may leave small slimes, exactly four of them; every other type leaves
			// none.
			assertEquals(name.equals("slimebig") ? 4 : 0, slimes, name + " leaves four small slimes at its position");
			left.forEach(Entity::remove);
		}
	}

	@Test
	public void aPlayerTouchingASlimeMakesItHop() {
		PlayerEntity player = new PlayerEntity(WORLD, "toucher");
		player.func_70107_b(50_000.5, 64, 0.5);
		WORLD.func_217376_c(player);
		// Both slimes overlap the player's spot, while the chik sits at z 1.2. One player tick
		// must push both slimes up by 0.5 and leave the chik with no upward motion.
		List<MobEntity> touched = List.of(make("slimesmall", 50_001, 64, 0.5), make("slimebig", 50_000, 64, 0.5), make("chik", 50_000.5, 64, 1.2));
		player.tick();
		for (MobEntity mob : touched) {
			assertEquals(key(mob).startsWith("slime") ? 0.5 : 0, mob.func_213322_ci().field_72448_b, 0.001, key(mob) + "'s upward motion after the touch");
			mob.remove();
		}
		player.remove();
	}

	@Test
	public void everyTypeHasARendererThatRunsItsModelAndNamesItsTexture() {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		// Creatures are made in a World built with true as its third argument, apart from the
		// shared server world.
		World client = new World(DimensionType.field_223227_a_, 0, true);
		for (String row : TYPES) {
			EntityType<?> type = type(row.split(" ")[0]);
			var drawn = manager.getRenderer(type).render(type.func_200721_a(client), 0);
			// Each renderer must draw at least one box and name a texture under
			// full_color:textures/.
			assertTrue(drawn.boxes() > 0 && drawn.texture.toString().startsWith("full_color:textures/"), row + ": renders its model with its texture");
		}
		Entity chik = type("chik").func_200721_a(client);
		var level = manager.getRenderer(chik.getType()).render(chik, 0);
		// Raising the pitch to 60 between two renders must change the model's bounds, which shows
		// the head follows the pitch.
		chik.field_70125_A = 60;
		var lookingDown = manager.getRenderer(chik.getType()).render(chik, 0);
		assertEquals("full_color:textures/hik.png", level.texture.toString(), "the chik's texture from func_110775_a");
		assertEquals(9, level.boxes(), "the chik model renders its nine boxes");
		assertNotEquals(Arrays.toString(level.min()) + Arrays.toString(level.max()), Arrays.toString(lookingDown.min()) + Arrays.toString(lookingDown.max()),
				"setRotationAngles turns the chik's head by its pitch");
	}
}
