// Stand-in for Minecraft/Forge: from the ground, leaps at an attack target 2 to 4 blocks away.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

public class LeapAtTargetGoal extends Goal {
	private final MobEntity leaper;
	private final float leapMotionY;

	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.leaper = leaper;
		this.leapMotionY = leapMotionY;
		func_220684_a(EnumSet.of(Flag.JUMP, Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = leaper.func_70638_az();
		// Unlike the game's goal, which refuses while the leaper is being ridden, this stub lets a
		// ridden mob leap.
		if (target == null || !leaper.field_70122_E)
			return false;
		double d = leaper.func_70068_e(target);
		return d >= 4 && d <= 16 && leaper.func_70681_au().nextInt(5) == 0;
	}

	@Override
	public boolean func_75253_b() {
		return !leaper.field_70122_E;
	}

	@Override
	public void func_75249_e() {
		LivingEntity target = leaper.func_70638_az();
		double dx = target.field_70165_t - leaper.field_70165_t, dz = target.field_70161_v - leaper.field_70161_v;
		double h = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
		Vec3d m = leaper.func_213322_ci();
		leaper.func_213317_d(new Vec3d(dx / h * 0.4 + m.field_72450_a * 0.2, leapMotionY, dz / h * 0.4 + m.field_72449_c * 0.2));
	}
}
