// Stand-in for Minecraft/Forge: the first biome layer: land (1) in one cell of ten and at the origin, ocean (0) elsewhere.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

public enum IslandLayer {
	INSTANCE;

	public IAreaFactory<LazyArea> func_202823_a(IExtendedNoiseRandom<LazyArea> context) {
		return () -> context.makeArea((x, z) -> {
			context.setPosition(x, z);
			return (x == 0 && z == 0) || context.func_202696_a(10) == 0 ? 1 : 0;
		});
	}
}
