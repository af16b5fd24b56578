// Stand-in for Minecraft/Forge: a layer that doubles the resolution of its parent, picking each new cell's value among its parent cells.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

public enum ZoomLayer {
	NORMAL;

	public IAreaFactory<LazyArea> func_202713_a(IExtendedNoiseRandom<LazyArea> context, IAreaFactory<LazyArea> parentFactory) {
		return () -> {
			LazyArea parent = parentFactory.make();
			return context.makeArea((x, z) -> {
				int px = x >> 1, pz = z >> 1;
				int a = parent.getValue(px, pz);
				boolean oddX = (x & 1) == 1, oddZ = (z & 1) == 1;
				if (!oddX && !oddZ)
					return a;
				// Random draws come in another order than the game's, so one seed zooms
				// differently.
				context.setPosition(px << 1, pz << 1);
				int east = parent.getValue(px + 1, pz), south = parent.getValue(px, pz + 1);
				if (oddX && !oddZ)
					return context.func_202696_a(2) == 0 ? a : east;
				if (!oddX)
					return context.func_202696_a(2) == 0 ? a : south;
				return mostCommon(context.func_202696_a(4), a, east, south, parent.getValue(px + 1, pz + 1));
			});
		};
	}

	// The value most of the four cells share, else the one that the pick names.
	private static int mostCommon(int pick, int... cells) {
		int best = cells[pick], bestCount = 0;
		for (int cell : cells) {
			int count = 0;
			for (int other : cells)
				if (other == cell)
					count++;
			if (count > bestCount && count > 1) {
				best = cell;
				bestCount = count;
			}
		}
		return best;
	}
}
