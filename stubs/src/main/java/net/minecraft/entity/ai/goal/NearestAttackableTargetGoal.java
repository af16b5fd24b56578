// Stand-in for Minecraft/Forge: now and then targets the nearest living entity of a class within 16 blocks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private static final double RANGE = 16;
	private final MobEntity mob;
	private final Class<T> targetClass;
	private LivingEntity nearest;

	/**
	 * checkSight and nearbyOnly are ignored here, and the range is a fixed 16 blocks where the
	 * game uses the mob's follow-range attribute.
	 */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.mob = mob;
		this.targetClass = targetClass;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		if (mob.func_70681_au().nextInt(10) != 0 || mob.field_70170_p == null)
			return false;
		nearest = null;
		for (Entity e : mob.field_70170_p.getEntities())
			if (e != mob && targetClass.isInstance(e) && e.func_70089_S() && mob.func_70068_e(e) < RANGE * RANGE
					&& (nearest == null || mob.func_70068_e(e) < mob.func_70068_e(nearest)))
				nearest = (LivingEntity) e;
		return nearest != null;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = mob.func_70638_az();
		return target != null && target.func_70089_S() && mob.func_70068_e(target) < RANGE * RANGE;
	}

	@Override
	public void func_75249_e() {
		mob.setAttackTarget(nearest);
	}

	@Override
	public void resetTask() {
		mob.setAttackTarget(null);
	}
}
