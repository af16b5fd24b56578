// Stand-in for Minecraft/Forge: the navigator of flying mobs, which also reaches heights.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
	public FlyingPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

	@Override
	protected boolean countsHeight() {
		return true;
	}
}
