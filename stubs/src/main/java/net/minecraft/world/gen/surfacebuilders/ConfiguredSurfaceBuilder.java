// Stand-in for Minecraft/Forge: a surface builder with the blocks it lays.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.world.IWorld;

public class ConfiguredSurfaceBuilder<C extends SurfaceBuilderConfig> {
	private final SurfaceBuilder<C> builder;
	private final C config;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<C> builder, C config) {
		this.builder = builder;
		this.config = config;
	}

	public C func_215452_a() {
		return config;
	}

	/**
	 * Takes a world with no random or noise, unlike the game's.
	 */
	public void buildSurface(IWorld world, int x, int z, int top, int seaLevel) {
		builder.buildSurface(world, x, z, top, seaLevel, config);
	}
}
