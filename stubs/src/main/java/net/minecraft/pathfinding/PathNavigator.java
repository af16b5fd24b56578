// Stand-in for Minecraft/Forge: leads a mob in a straight line to a position by steering its movement controller each tick.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity entity;
	protected final World world;
	private double targetX, targetY, targetZ, speed;
	private boolean hasPath;
	private int ticksOnPath;

	public PathNavigator(MobEntity entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	/**
	 * Always true, unlike Minecraft, which returns false when no path is found.
	 */
	public boolean tryMoveTo(double x, double y, double z, double speed) {
		targetX = x;
		targetY = y;
		targetZ = z;
		this.speed = speed;
		hasPath = true;
		ticksOnPath = 0;
		return true;
	}

	public boolean tryMoveTo(Entity target, double speed) {
		return tryMoveTo(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
	}

	public boolean noPath() {
		return !hasPath;
	}

	public void clearPath() {
		hasPath = false;
	}

	// Arrived within a block (ground walkers only look across), or gave up after 200 ticks.
	public void tick() {
		if (!hasPath)
			return;
		double dx = targetX - entity.field_70165_t, dy = countsHeight() ? targetY - entity.field_70163_u : 0, dz = targetZ - entity.field_70161_v;
		if (dx * dx + dy * dy + dz * dz < 1 || ++ticksOnPath > 200) {
			hasPath = false;
			return;
		}
		entity.func_70605_aq().func_75642_a(targetX, targetY, targetZ, speed);
	}

	protected boolean countsHeight() {
		return false;
	}
}
