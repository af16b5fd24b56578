// Stand-in for Minecraft/Forge: lays a biome's surface on a column of terrain.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SurfaceBuilder<C extends SurfaceBuilderConfig> {
	// The default surface: the top block (or, under water, the under-water one) over three under blocks.
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();

	public void buildSurface(IWorld world, int x, int z, int top, int seaLevel, C config) {
		// Always three under blocks; the game's depth varies with noise.
		world.func_180501_a(new BlockPos(x, top, z), top < seaLevel - 1 ? config.getUnderWaterMaterial() : config.func_204108_a(), 2);
		for (int y = top - 1; y >= Math.max(0, top - 3); y--)
			world.func_180501_a(new BlockPos(x, y, z), config.func_204109_b(), 2);
	}
}
