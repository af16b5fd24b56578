// Stand-in for Minecraft/Forge: follows a nearby mob of another kind, keeping a distance.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	private final MobEntity mob;
	private final double speed;
	private final float stopDistance, areaSize;
	private MobEntity followed;

	public FollowMobGoal(MobEntity mob, double speed, float stopDistance, float areaSize) {
		this.mob = mob;
		this.speed = speed;
		this.stopDistance = stopDistance;
		this.areaSize = areaSize;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (mob.field_70170_p == null)
			return false;
		for (Entity e : mob.field_70170_p.getEntities())
			if (e instanceof MobEntity && e.getClass() != mob.getClass() && e.func_70089_S() && mob.func_70068_e(e) <= areaSize * areaSize) {
				followed = (MobEntity) e;
				return true;
			}
		return false;
	}

	@Override
	public boolean func_75253_b() {
		return followed != null && followed.func_70089_S() && !mob.getNavigator().noPath() && mob.func_70068_e(followed) > stopDistance * stopDistance;
	}

	@Override
	public void func_75246_d() {
		if (mob.func_70068_e(followed) > stopDistance * stopDistance)
			mob.getNavigator().tryMoveTo(followed, speed);
		else
			mob.getNavigator().clearPath();
	}

	@Override
	public void func_75249_e() {
		mob.getNavigator().tryMoveTo(followed, speed);
	}

	@Override
	public void resetTask() {
		followed = null;
		mob.getNavigator().clearPath();
	}
}
