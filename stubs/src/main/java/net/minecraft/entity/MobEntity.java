// Stand-in for Minecraft/Forge: a creature with a mind: goals, targets, a navigator and a movement controller.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected int field_70728_aV;
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	private LivingEntity attackTarget;
	private boolean noAI;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70765_h = new MovementController(this);
		field_70699_by = new PathNavigator(this, world);
		if (world == null || !world.field_72995_K)
			func_184651_r();
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	public PathNavigator getNavigator() {
		return field_70699_by;
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void setAttackTarget(LivingEntity target) {
		attackTarget = target;
	}

	// The mind, once a tick: targets, goals, the path, the movement controller.
	@Override
	protected void updateAI() {
		if (noAI)
			return;
		field_70715_bh.tick();
		field_70714_bg.tick();
		field_70699_by.tick();
		field_70765_h.func_75641_c();
	}

	public SoundEvent func_184639_G() {
		return null;
	}

	// Hits the target with this creature's attack damage.
	public boolean func_70652_k(Entity target) {
		// Knockback and enchantment bonuses are left out here, unlike the game.
		double damage = func_110148_a(SharedMonsterAttributes.field_111264_e) == null ? 1 : func_110148_a(SharedMonsterAttributes.field_111264_e).getValue();
		return target.func_70097_a(new DamageSource("mob", this, this), (float) damage);
	}

	@Override
	protected int getExperiencePoints(PlayerEntity player) {
		return field_70728_aV;
	}

	// Placement rule: the block below is one that can be stood on.
	public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		return isSolid(world.func_180495_p(pos.func_177977_b()));
	}
}
