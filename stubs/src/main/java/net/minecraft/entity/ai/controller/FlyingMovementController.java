// Stand-in for Minecraft/Forge: flies a mob toward its target in three dimensions, with gravity off while it flies.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public class FlyingMovementController extends MovementController {
	private final boolean hoversInPlace;

	/**
	 * maxTurn is ignored, so the stub faces the target at once, while Minecraft limits how far the
	 * mob turns each tick.
	 */
	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	public void func_75641_c() {
		if (field_188491_h != Action.MOVE_TO) {
			if (!hoversInPlace)
				mob.func_189654_d(false);
			mob.moveVertical = 0;
			mob.moveForward = 0;
			return;
		}
		field_188491_h = Action.WAIT;
		mob.func_189654_d(true);
		double dx = field_75646_b - mob.field_70165_t, dy = field_75647_c - mob.field_70163_u, dz = field_75644_d - mob.field_70161_v;
		if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
			mob.moveVertical = 0;
			mob.moveForward = 0;
			return;
		}
		mob.field_70177_z = yawTo(dx, dz);
		ModifiableAttributeInstance flying = mob.func_110148_a(SharedMonsterAttributes.field_193334_e);
		ModifiableAttributeInstance attribute = mob.field_70122_E || flying == null ? mob.func_110148_a(SharedMonsterAttributes.field_111263_d) : flying;
		float f = (float) (speed * attribute.getValue());
		mob.setAIMoveSpeed(f);
		mob.field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI);
		mob.moveVertical = dy > 0 ? f : -f;
	}
}
