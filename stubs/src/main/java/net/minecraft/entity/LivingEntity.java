// Stand-in for Minecraft/Forge: an entity with health, attributes, effects, damage, death and drops, moved by travel.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private boolean dead;
	public float field_184618_aE, field_70721_aZ, field_184619_aG;
	// The movement input that travel turns into motion.
	public float moveStrafing, moveVertical, moveForward;
	protected float aiMoveSpeed;
	protected boolean isJumping;
	protected LivingEntity revengeTarget;
	private int revengeTimer;
	protected PlayerEntity attackingPlayer;
	// Sounds this entity played, newest last.
	public final List<SoundEvent> playedSounds = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		health = getMaxHealth();
	}

	protected void func_110147_ax() {
		// Minecraft also registers knockback resistance and armor toughness here, but the stub
		// registers only these three.
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public ModifiableAttributeInstance func_110148_a(RangedAttribute attribute) {
		return attributes.getInstance(attribute);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).getValue();
	}

	public Random func_70681_au() {
		return rand;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Override
	public boolean func_70089_S() {
		return !removed && health > 0;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public void addEffect(EffectInstance effect) {
		// The new instance replaces any instance of the same effect, while Minecraft combines them
		// and refuses effects the entity can't take.
		effects.put(effect.getEffect(), effect);
	}

	public LivingEntity getRevengeTarget() {
		return revengeTarget;
	}

	// Counts the hurts by a living attacker, so goals see each new one.
	public int getRevengeTimer() {
		return revengeTimer;
	}

	@Override
	public void tick() {
		super.tick();
		if (!removed)
			func_70636_d();
	}

	// The living tick: the creature's mind (in MobEntity), then travel.
	public void func_70636_d() {
		isJumping = false;
		updateAI();
		if (isJumping && field_70122_E) {
			Vec3d m = func_213322_ci();
			func_213317_d(new Vec3d(m.field_72450_a, 0.42, m.field_72449_c));
		}
		func_213352_e(new Vec3d(moveStrafing, moveVertical, moveForward));
	}

	protected void updateAI() {
	}

	public void setAIMoveSpeed(float speed) {
		aiMoveSpeed = speed;
		moveForward = speed;
	}

	public void setJumping(boolean jumping) {
		isJumping = jumping;
	}

	// Turns the movement input into motion: friction on the ground, air or water, and gravity unless it is off.
	public void func_213352_e(Vec3d input) {
		if (func_70090_H()) {
			func_213309_a(0.02F, input);
			func_213315_a(MoverType.SELF, func_213322_ci());
			Vec3d m = func_213322_ci().func_186678_a(0.8);
			func_213317_d(hasNoGravity() ? m : new Vec3d(m.field_72450_a, m.field_72448_b - 0.02, m.field_72449_c));
		} else {
			// Ground slipperiness is fixed at 0.6, while Minecraft reads it from the block below,
			// so ice slides more.
			float friction = field_70122_E ? 0.6F * 0.91F : 0.91F;
			func_213309_a(field_70122_E ? aiMoveSpeed * (0.21600002F / (friction * friction * friction)) : 0.02F, input);
			func_213315_a(MoverType.SELF, func_213322_ci());
			Vec3d m = func_213322_ci();
			double y = hasNoGravity() ? m.field_72448_b : m.field_72448_b - 0.08;
			func_213317_d(new Vec3d(m.field_72450_a * friction, y * 0.98, m.field_72449_c * friction));
		}
		field_184618_aE = field_70721_aZ;
		double dx = field_70165_t - field_70169_q, dz = field_70161_v - field_70166_s;
		float swing = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
		field_70721_aZ += (swing - field_70721_aZ) * 0.4F;
		field_184619_aG += field_70721_aZ;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike Minecraft, no invulnerability ticks, armor or knockback apply here, so each hit
		// takes its full amount.
		if ((field_70170_p != null && field_70170_p.field_72995_K) || !func_70089_S())
			return false;
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity) {
			revengeTarget = (LivingEntity) attacker;
			revengeTimer++;
		}
		if (attacker instanceof PlayerEntity)
			attackingPlayer = (PlayerEntity) attacker;
		setHealth(health - amount);
		if (health <= 0) {
			playSound(func_184615_bR());
			func_70645_a(source);
		} else {
			playSound(func_184601_bQ(source));
		}
		return true;
	}

	protected void playSound(SoundEvent sound) {
		if (sound != null)
			playedSounds.add(sound);
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	// Death: drops on the server, experience to the player who killed it, then the entity is gone.
	public void func_70645_a(DamageSource source) {
		if (dead || removed)
			return;
		// Minecraft leaves the body for 20 ticks and drops experience as orbs, but here the points
		// go straight to the killer, removal happens at once and looting is always 0.
		dead = true;
		health = 0;
		if (field_70170_p != null && !field_70170_p.field_72995_K) {
			func_213333_a(source, 0, attackingPlayer != null);
			if (attackingPlayer != null)
				attackingPlayer.giveExperiencePoints(getExperiencePoints(attackingPlayer));
		}
		remove();
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected int getExperiencePoints(PlayerEntity player) {
		return 0;
	}
}
