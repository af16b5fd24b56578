// Stand-in for Minecraft/Forge: a layer that maps each value of its parent to a new one, cell by cell.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

public interface IC0Transformer {
	int func_202726_a(INoiseRandom context, int value);

	default IAreaFactory<LazyArea> func_202713_a(IExtendedNoiseRandom<LazyArea> context, IAreaFactory<LazyArea> parentFactory) {
		return () -> {
			LazyArea parent = parentFactory.make();
			return context.makeArea((x, z) -> {
				int value = parent.getValue(x, z);
				context.setPosition(x, z);
				return func_202726_a(context, value);
			});
		};
	}
}
