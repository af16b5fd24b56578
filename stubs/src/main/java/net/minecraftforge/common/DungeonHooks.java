// Stand-in for Minecraft/Forge: the weighted list of mobs that dungeon spawners pick from.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	/**
	 * Starts empty; Forge starts with skeleton, zombie and spider.
	 */
	private static final Map<EntityType<?>, Integer> mobs = new LinkedHashMap<>();

	// Adds the weight to the type's (a type added twice weighs both); returns its new weight.
	public static float addDungeonMob(EntityType<?> type, int rarity) {
		if (rarity <= 0)
			throw new IllegalArgumentException("Rarity must be > 0");
		return mobs.merge(type, rarity, Integer::sum);
	}

	public static int getRarity(EntityType<?> type) {
		return mobs.getOrDefault(type, 0);
	}

	public static EntityType<?> getRandomDungeonMob(Random rand) {
		int total = mobs.values().stream().mapToInt(Integer::intValue).sum();
		if (total == 0)
			return null;
		int pick = rand.nextInt(total);
		for (Map.Entry<EntityType<?>, Integer> e : mobs.entrySet())
			if ((pick -= e.getValue()) < 0)
				return e.getKey();
		return null;
	}
}
