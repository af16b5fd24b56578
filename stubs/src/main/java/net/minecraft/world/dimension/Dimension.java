// Stand-in for Minecraft/Forge: what a world's dimension answers the game: its generator, time of day, sky, weather, spawn and sleep rules.
package net.minecraft.world.dimension;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.extensions.IForgeDimension;

public abstract class Dimension implements IForgeDimension {
	protected final World field_76579_a;
	private final DimensionType type;
	// Whether this is a nether-like dimension.
	protected boolean field_76576_e;

	// lightOffset is the dimension's ambient light, which the stand-in (no lighting but the sky's) leaves out.
	public Dimension(World world, DimensionType type, float lightOffset) {
		this.field_76579_a = world;
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}

	public abstract ChunkGenerator<?> func_186060_c();

	// The sun's place in the sky, 0..1 over a day of 24000 ticks: 0 is noon, 0.5 midnight.
	public float func_76563_a(long worldTime, float partialTicks) {
		double f = ((worldTime % 24000L) + partialTicks) / 24000.0D - 0.25D;
		f -= Math.floor(f);
		double eased = 0.5D - Math.cos(f * Math.PI) / 2.0D;
		return (float) (f * 2.0D + eased) / 3.0F;
	}

	// The fog colour: a pale blue that darkens with the night.
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		float light = Math.max(0.0F, Math.min(1.0F, (float) Math.cos(celestialAngle * Math.PI * 2.0D) * 2.0F + 0.5F));
		return new Vec3d(0.75D * (light * 0.94F + 0.06F), 0.85D * (light * 0.94F + 0.06F), 1.0D * (light * 0.91F + 0.09F));
	}

	public boolean func_76569_d() {
		return true;
	}

	public boolean func_76567_e() {
		return true;
	}

	public boolean func_76568_b(int x, int z) {
		return false;
	}

	public boolean func_177500_n() {
		return false;
	}

	// A spawn position near the middle of the chunk, or null.
	@Nullable
	public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
		return func_206921_a(chunkPos.x * 16 + 8, chunkPos.z * 16 + 8, checkValid);
	}

	// A spawn position on the generated surface at x, z, or null.
	@Nullable
	public BlockPos func_206921_a(int x, int z, boolean checkValid) {
		if (!(field_76579_a instanceof ServerWorld))
			return null;
		return new BlockPos(x, ((ServerWorld) field_76579_a).getChunkGenerator().getSurfaceHeight(x, z) + 1, z);
	}

	@Override
	public void calculateInitialWeather() {
		field_76579_a.initWeather();
	}

	@Override
	public void updateWeather(Runnable defaultWeather) {
		defaultWeather.run();
	}

	@Override
	public boolean canDoLightning(Chunk chunk) {
		return true;
	}

	@Override
	public boolean canDoRainSnowIce(Chunk chunk) {
		return true;
	}

	@Override
	public SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
		return SleepResult.ALLOW;
	}
}
