// Stand-in for Minecraft/Forge: the last layer of a biome layer stack, whose values are biome ids in the biome registry.
package net.minecraft.world.gen.layer;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

public class Layer {
	private final LazyArea area;

	public Layer(IAreaFactory<LazyArea> factory) {
		this.area = factory.make();
	}

	// The biome at noise coordinates x, z.
	public Biome func_215738_a(int x, int z) {
		// An id with no biome gets no default biome here, unlike the game.
		return Registry.field_212624_m.getByValue(area.getValue(x, z));
	}
}
