// Stand-in for Minecraft/Forge: a creature that was just hurt runs off to a random spot nearby.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	private final CreatureEntity creature;
	private final double speed;
	private int seenRevengeTimer;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
		this.speed = speed;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		return creature.getRevengeTimer() != seenRevengeTimer;
	}

	@Override
	public boolean func_75253_b() {
		return !creature.getNavigator().noPath();
	}

	@Override
	public void func_75249_e() {
		seenRevengeTimer = creature.getRevengeTimer();
		Random r = creature.func_70681_au();
		creature.getNavigator().tryMoveTo(creature.field_70165_t + r.nextInt(11) - 5, creature.field_70163_u, creature.field_70161_v + r.nextInt(11) - 5, speed);
	}
}
