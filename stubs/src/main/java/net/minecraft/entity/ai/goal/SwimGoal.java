// Stand-in for Minecraft/Forge: keeps the mob swimming up while it is in water.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

public class SwimGoal extends Goal {
	private final MobEntity mob;

	public SwimGoal(MobEntity mob) {
		this.mob = mob;
		func_220684_a(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean func_75250_a() {
		return mob.func_70090_H();
	}

	@Override
	public void func_75246_d() {
		// This adds upward motion directly, where the game makes the mob jump.
		if (mob.func_70681_au().nextFloat() < 0.8F) {
			Vec3d m = mob.func_213322_ci();
			mob.func_213317_d(new Vec3d(m.field_72450_a, m.field_72448_b + 0.04, m.field_72449_c));
		}
	}
}
