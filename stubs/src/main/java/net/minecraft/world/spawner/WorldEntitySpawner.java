// Stand-in for Minecraft/Forge: the natural spawner: one spawn attempt per call in a chunk, from its biome's spawn list.
package net.minecraft.world.spawner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class WorldEntitySpawner {
	// Picks a random column of the chunk and an entry of its biome's list by weight, then tries a group of that size around it:
	// each member stands on the heightmap's ground and is made only where the type's placement rule allows. Returns those made.
	public static List<Entity> spawnInChunk(World world, int chunkX, int chunkZ, EntityClassification classification, Random rand) {
		List<Entity> spawned = new ArrayList<>();
		int x = chunkX * 16 + rand.nextInt(16), z = chunkZ * 16 + rand.nextInt(16);
		Biome biome = world.func_226691_t_(new BlockPos(x, 0, z));
		List<Biome.SpawnListEntry> entries = biome.func_76747_a(classification);
		int total = 0;
		for (Biome.SpawnListEntry e : entries)
			total += e.field_76292_a;
		if (total <= 0)
			return spawned;
		Biome.SpawnListEntry entry = null;
		int pick = rand.nextInt(total);
		for (Biome.SpawnListEntry e : entries)
			if ((pick -= e.field_76292_a) < 0) {
				entry = e;
				break;
			}
		EntityType<?> type = entry.field_200702_b;
		int count = entry.field_76301_c + rand.nextInt(1 + entry.field_76299_d - entry.field_76301_c);
		for (int i = 0; i < count; i++) {
			// Each member is offset from the picked column, not from the last member as in the
			// game.
			int px = x + rand.nextInt(6) - rand.nextInt(6), pz = z + rand.nextInt(6) - rand.nextInt(6);
			BlockPos pos = new BlockPos(px, world.func_201676_a(EntitySpawnPlacementRegistry.getHeightmapType(type), px, pz), pz);
			if (EntitySpawnPlacementRegistry.canSpawnAt(type, world, SpawnReason.NATURAL, pos, rand))
				spawned.add(type.spawn(world, pos, SpawnReason.NATURAL));
		}
		return spawned;
	}
}
