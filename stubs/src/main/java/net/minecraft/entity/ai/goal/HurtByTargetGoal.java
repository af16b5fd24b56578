// Stand-in for Minecraft/Forge: targets whoever last hurt the creature (unless of an excluded class).
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends Goal {
	private final CreatureEntity creature;
	private final Class<?>[] excluded;
	private int seenRevengeTimer;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
		this.creature = creature;
		this.excluded = excluded;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = creature.getRevengeTarget();
		if (creature.getRevengeTimer() == seenRevengeTimer || attacker == null || !attacker.func_70089_S())
			return false;
		for (Class<?> c : excluded)
			if (c.isInstance(attacker))
				return false;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = creature.func_70638_az();
		// Keeps the target within a fixed 32 blocks here, where the game uses the mob's
		// follow-range attribute.
		return target != null && target.func_70089_S() && creature.func_70068_e(target) < 32 * 32;
	}

	@Override
	public void func_75249_e() {
		seenRevengeTimer = creature.getRevengeTimer();
		creature.setAttackTarget(creature.getRevengeTarget());
	}

	@Override
	public void resetTask() {
		creature.setAttackTarget(null);
	}
}
