// Stand-in for Minecraft/Forge: walks to the attack target and hits it when in reach, once a second.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
	private final CreatureEntity attacker;
	private final double speed;
	private int attackCooldown;

	/**
	 * useLongMemory is ignored here; in the game, without it the goal ends once the navigator has
	 * no path.
	 */
	public MeleeAttackGoal(CreatureEntity attacker, double speed, boolean useLongMemory) {
		this.attacker = attacker;
		this.speed = speed;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = attacker.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		attacker.getNavigator().tryMoveTo(attacker.func_70638_az(), speed);
		attackCooldown = 0;
	}

	@Override
	public void resetTask() {
		attacker.getNavigator().clearPath();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = attacker.func_70638_az();
		if (target == null)
			return;
		attacker.getNavigator().tryMoveTo(target, speed);
		attackCooldown = Math.max(attackCooldown - 1, 0);
		double reach = attacker.func_174813_aQ().field_72336_d - attacker.func_174813_aQ().field_72340_a;
		reach = reach * 2 * reach * 2 + (target.func_174813_aQ().field_72336_d - target.func_174813_aQ().field_72340_a);
		if (attacker.func_70068_e(target) <= reach && attackCooldown <= 0) {
			attackCooldown = 20;
			attacker.func_70652_k(target);
		}
	}
}
