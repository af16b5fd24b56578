// Stand-in for Minecraft/Forge: the generator of overworld-style terrain, made of its settings' default block and fluid.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

public class OverworldChunkGenerator extends ChunkGenerator<OverworldGenSettings> {
	public OverworldChunkGenerator(IWorld world, BiomeProvider biomeProvider, OverworldGenSettings settings) {
		super(world, biomeProvider, settings);
	}

	@Override
	protected BlockState defaultBlock() {
		return settings.func_205532_l();
	}

	@Override
	protected BlockState defaultFluid() {
		return settings.func_205533_m();
	}
}
