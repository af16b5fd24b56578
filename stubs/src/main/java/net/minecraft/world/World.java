// Stand-in for Minecraft/Forge: a world: block states in a map (missing = air), entities in a list, the time of day, weather and particles.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;

public class World implements IWorld {
	public final boolean field_72995_K;
	private final Random random;
	private final long seed;
	private final Dimension dimension;
	// Block states by packed position (see key); missing = air.
	private final Map<Long, BlockState> blocks = new HashMap<>();
	// The highest y ever set in each column, where height scans start.
	private final Map<Long, Integer> columnTops = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Particle> particles = new ArrayList<>();
	private long dayTime;
	private BlockPos spawnPoint = new BlockPos(0, 64, 0);
	// The weather as it is set (by the world's own weather, or a test) and as the world shows it.
	private boolean raining;
	private int weatherTime;
	private float rainStrength;

	// Stand-in: a world of the given type; a client world (isRemote) only needs this.
	public World(DimensionType type, long seed, boolean isRemote) {
		this.field_72995_K = isRemote;
		this.seed = seed;
		this.random = new Random(seed);
		this.dimension = type.create(this);
		dimension.calculateInitialWeather();
	}

	// A particle added to the world, kept for the client side to show.
	public static final class Particle {
		public final IParticleData data;
		public final double x, y, z, xSpeed, ySpeed, zSpeed;

		Particle(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			this.data = data;
			this.x = x;
			this.y = y;
			this.z = z;
			this.xSpeed = xSpeed;
			this.ySpeed = ySpeed;
			this.zSpeed = zSpeed;
		}
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	@Override
	public long func_72905_C() {
		return seed;
	}

	@Nullable
	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		return state != null ? state : Blocks.AIR.func_176223_P();
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored here, so there are no neighbour updates or block callbacks, unlike
		// Minecraft. Setting the state a block already has gives true here, where Minecraft gives
		// false.
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
			return false;
		long key = key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		if (state.func_177230_c() == Blocks.AIR)
			return blocks.remove(key) != null;
		blocks.put(key, state);
		columnTops.merge(column(pos.func_177958_n(), pos.func_177952_p()), pos.func_177956_o(), Math::max);
		return true;
	}

	@Override
	public boolean func_217377_a(BlockPos pos, boolean isMoving) {
		// Always leaves air and ignores isMoving; Minecraft keeps the fluid of a waterlogged
		// block.
		return func_180501_a(pos, Blocks.AIR.func_176223_P(), 3);
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		Integer top = columnTops.get(column(x, z));
		if (top == null)
			return 0;
		for (int y = top; y >= 0; y--) {
			BlockState state = blocks.get(key(x, y, z));
			if (state != null && type.counts(state))
				return y + 1;
		}
		return 0;
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		// Block light never counts here, unlike Minecraft, which takes the brighter of sky and
		// block light.
		int sky = pos.func_177956_o() >= func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, pos.func_177958_n(), pos.func_177952_p()) ? 15 : 0;
		return Math.max(0, sky - amount);
	}

	// x and z in 26 bits each, y in 12, times an odd number (one-to-one) so that the map's hashes spread.
	private static long key(int x, int y, int z) {
		return (((x & 0x3FFFFFFL) << 38) | ((z & 0x3FFFFFFL) << 12) | (y & 0xFFFL)) * 0x9E3779B97F4A7C15L;
	}

	private static long column(int x, int z) {
		return (((long) x << 32) ^ (z & 0xffffffffL)) * 0x9E3779B97F4A7C15L;
	}

	// Stand-in: the biome at a position, where the world knows one (see ServerWorld).
	@Nullable
	public Biome func_226691_t_(BlockPos pos) {
		return null;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	// Stand-in: takes an entity out of this world (when it dies or leaves).
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	// Stand-in: the entities in this world.
	public List<Entity> getEntities() {
		return Collections.unmodifiableList(entities);
	}

	public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new Particle(data, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	// Stand-in: the particles added so far.
	public List<Particle> getParticles() {
		return Collections.unmodifiableList(particles);
	}

	// Stand-in: the client's display tick: each block within 16 blocks of the centre runs its animate tick (func_180655_c) once.
	public void animateTick(BlockPos center) {
		for (int x = center.func_177958_n() - 16; x <= center.func_177958_n() + 16; x++)
			for (int y = Math.max(0, center.func_177956_o() - 16); y <= Math.min(255, center.func_177956_o() + 16); y++)
				for (int z = center.func_177952_p() - 16; z <= center.func_177952_p() + 16; z++) {
					BlockState state = blocks.get(key(x, y, z));
					if (state != null)
						state.animateTick(this, new BlockPos(x, y, z), random);
				}
	}

	// Stand-in: the time of day in ticks (0 = morning, 6000 = noon, 18000 = midnight), which tests and beds may set.
	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long time) {
		this.dayTime = time;
	}

	// Daytime, as the dimension's celestial angle lights the sky.
	public boolean func_72935_r() {
		return skylightSubtracted() < 4;
	}

	// How much the sky's light is dimmed, 0 (full day) to 11 (night), from the dimension's celestial angle and the rain.
	public int skylightSubtracted() {
		// No thunder term here; Minecraft dims the sky by thunder strength as well as rain.
		float angle = dimension.func_76563_a(dayTime, 1.0F);
		float light = (float) Math.cos(angle * Math.PI * 2.0D) * 2.0F + 0.5F;
		light = Math.max(0.0F, Math.min(1.0F, light));
		light *= 1.0F - rainStrength * 5.0F / 16.0F;
		return (int) ((1.0F - light) * 11.0F);
	}

	public BlockPos func_175694_M() {
		return spawnPoint;
	}

	// Stand-in: moves the spawn point.
	public void setSpawnPoint(BlockPos pos) {
		this.spawnPoint = pos;
	}

	// Stand-in: the weather as set (it shows through the world's rain strength only if the dimension runs the world's weather).
	public void setRaining(boolean raining) {
		this.raining = raining;
		this.weatherTime = 12000 + random.nextInt(12000);
	}

	// Stand-in: whether it rains here, as the world shows it.
	public boolean isRaining() {
		return rainStrength > 0.2F;
	}

	// Stand-in: the world's own initial weather (what Dimension.calculateInitialWeather does by default).
	public void initWeather() {
		if (weatherTime == 0)
			weatherTime = 12000 + random.nextInt(12000);
		rainStrength = raining ? 1.0F : 0.0F;
	}

	// Stand-in: one tick of the world's own weather (what Dimension.updateWeather runs by default).
	public void tickWeather() {
		if (--weatherTime <= 0)
			setRaining(!raining);
		rainStrength = Math.max(0.0F, Math.min(1.0F, rainStrength + (raining ? 0.01F : -0.01F)));
	}

	// Stand-in: one game tick: the time of day, the weather through the dimension, then every entity.
	public void tick() {
		dayTime++;
		dimension.updateWeather(this::tickWeather);
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.func_70089_S() && entity.field_70170_p == this)
				entity.tick();
		}
		entities.removeIf(entity -> !entity.func_70089_S() || entity.field_70170_p != this);
	}
}
