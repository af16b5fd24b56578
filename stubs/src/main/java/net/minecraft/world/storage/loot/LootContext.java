// Stand-in for Minecraft/Forge: what a block's drops are worked out from; only its Builder is used.
package net.minecraft.world.storage.loot;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LootContext {
	// The world, the broken block's position and who broke it.
	public static class Builder {
		private final World world;
		private BlockPos pos;
		private Entity entity;

		public Builder(World world) {
			this.world = world;
		}

		public Builder withPosition(BlockPos pos) {
			this.pos = pos;
			return this;
		}

		public Builder withEntity(Entity entity) {
			this.entity = entity;
			return this;
		}

		public World getWorld() {
			return world;
		}

		public BlockPos getPos() {
			return pos;
		}

		public Entity getEntity() {
			return entity;
		}
	}
}
