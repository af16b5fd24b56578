// Stand-in for Minecraft/Forge: a hostile creature, with attack damage and the dark-spawn placement rule.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MonsterEntity extends CreatureEntity {
	public MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	// Placement rule: dark enough (light 7 or less, the sky's light dimmed by the time of day) and ground below.
	public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		// There is no peaceful-difficulty check and no random sky-light test here, unlike the
		// game.
		return world.func_226659_b_(pos, world.func_201672_e().skylightSubtracted()) <= 7 && MobEntity.func_223315_a(type, world, reason, pos, random);
	}
}
