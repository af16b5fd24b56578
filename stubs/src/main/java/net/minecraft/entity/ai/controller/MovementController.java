// Stand-in for Minecraft/Forge: walks a mob toward the position it was told to move to.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;

public class MovementController {
	protected final MobEntity mob;
	protected double field_75646_b, field_75647_c, field_75644_d;
	protected double speed;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}

	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		this.speed = speed;
		field_188491_h = Action.MOVE_TO;
	}

	// One tick: face the target and walk forward at speed times the mob's movement speed (the navigator asks again each tick).
	public void func_75641_c() {
		if (field_188491_h != Action.MOVE_TO) {
			mob.moveForward = 0;
			return;
		}
		field_188491_h = Action.WAIT;
		double dx = field_75646_b - mob.field_70165_t, dy = field_75647_c - mob.field_70163_u, dz = field_75644_d - mob.field_70161_v;
		if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
			mob.moveForward = 0;
			return;
		}
		// The yaw snaps to the target here. The game turns it at most 90 degrees a tick.
		mob.field_70177_z = yawTo(dx, dz);
		mob.setAIMoveSpeed((float) (speed * mob.func_110148_a(SharedMonsterAttributes.field_111263_d).getValue()));
		if (dy > 0.6 && dx * dx + dz * dz < 1)
			mob.setJumping(true);
	}

	protected static float yawTo(double dx, double dz) {
		return (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90.0F;
	}

	public enum Action {
		WAIT, MOVE_TO
	}
}
