/*
 * Registers a flying hostile mob with the mod and supplies its spawn egg, spawn rules, renderer
 * and model. initElements builds the EntityType into the static entity field. The entity and egg
 * suppliers, init's spawn setup, the client renderer factory and the packet constructor all read
 * that field, so initElements must run before any of them. CustomEntity replaces ground movement
 * with a flying controller and navigator and keeps gravity off. It drives movement through a
 * custom charge goal and a random three-dimensional wander goal. Modelglimjellyfish builds a body
 * and five tentacle parts once and draws them in a fixed pose.
 */
package net.mcreator.full_color.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FullColorModElements.ModElement.Tag
public class GlimerringJellyfishEntity extends FullColorModElements.ModElement {
	/**
	 * Null until initElements assigns it, and it is read without null checks in the rest of the
	 * file.
	 */
	public static EntityType entity = null;

	public GlimerringJellyfishEntity(FullColorModElements instance) {
		super(instance, 114);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The CREATURE classification, tracking range 64 and update interval 3 are fixed here.
		// setCustomClientFactory routes client-side creation through the FMLPlayMessages
		// constructor of CustomEntity.
		entity = (EntityType) EntityType.Builder.<GlimerringJellyfishEntity.CustomEntity>func_220322_a(GlimerringJellyfishEntity.CustomEntity::new,
				EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(GlimerringJellyfishEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("glimerring_jellyfish").setRegistryName("glimerring_jellyfish");
		// Added as a supplier so the registry reads entity when it registers, after the assignment
		// above.
		elements.entities.add(() -> entity);
		// The spawn egg reuses the entity's registry name in the item registry and is placed in
		// the mod's own creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -54096, -15597531, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab))
				.setRegistryName("glimerring_jellyfish"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, but only the one whose key equals
		// full_color:dream_garden passes the check below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:dream_garden")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The SpawnListEntry gets weight 20 and a group size from 4 to 6, added to that
			// biome's CREATURE list.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 6));
		}
		// The placement predicate allows a spawn only when the block one below pos (func_177977_b)
		// has material Material.field_151577_b and func_226659_b_(pos, 0) is strictly above 8. A
		// reading of exactly 8 rejects the spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The handler is client-only and runs once per render manager, wrapping the model with a
		// 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelglimjellyfish(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("full_color:textures/glimjellyfish.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used on the client via the custom factory, this depends on the static entity already
			// being set.
			this(entity, world);
		}

		public CustomEntity(EntityType<GlimerringJellyfishEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// The custom charge goal below sends its target points straight to this controller,
			// and the flying navigator lets the wander goal path through the air.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what lets the client rebuild the entity through the
			// FMLPlayMessages constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The MOVE flag makes this priority-1 goal exclusive with other MOVE goals, so while
			// it runs the wander and melee goals cannot steer.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and the movement controller reports
					// func_75640_a as false, so a new charge never overrides a move already in
					// progress.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					// Stays active only while the controller is still moving and the target exists
					// and is alive. Once the controller's move ends, the goal stops and can
					// restart on the next check.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims at the target's position from func_174824_e(1) at speed 1.0, captured
					// once at start.
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Overlapping bounding boxes trigger a direct attack. Otherwise the point is
					// re-aimed only while the squared distance is below 16, within 4 blocks. At 3
					// blocks, d0 is 9, so it re-aims; at 5 blocks, d0 is 25, so the earlier point
					// stands.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
						}
					}
				}
			});
			// Wandering runs at speed 0.8 with 20 passed as the chance value, behind the charge
			// goal in priority.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis, vertical included, is offset by a value in [-16, 16). For
					// example, a nextFloat of 0.75 gives (1.5 - 1) * 16, which is +8 blocks.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The target selector first picks the nearest player and then falls back to whoever
			// hurt it, while the goals above act on whichever target is set.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage of exactly this source is refused outright and reports no hit; every other
			// source goes through normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes are set only if the superclass registered them.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Missing attributes are registered first so the unconditional set on the next line
			// cannot dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays disabled whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Gravity is reapplied after the superclass update on each call, so anything that
			// re-enabled it during that update is overridden.
			this.func_189654_d(true);
		}
	}

	public static class Modelglimjellyfish extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer ten1;
		private final ModelRenderer ten2;
		private final ModelRenderer ten3;
		private final ModelRenderer tenmiddle;
		private final ModelRenderer ten5;

		public Modelglimjellyfish() {
			// The texture sheet is declared as 128 by 128, which the UV offsets below must fit
			// inside.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 20).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 13.0F, 8.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
			// The zero-width and zero-depth boxes are flat panels that hang 16 units down from the
			// body's lower edge, forming a skirt.
			body.func_78784_a(20, 31).func_228303_a_(-5.0F, 7.0F, -5.0F, 0.0F, 16.0F, 10.0F, 0.0F, false);
			body.func_78784_a(0, 31).func_228303_a_(5.0F, 7.0F, -5.0F, 0.0F, 16.0F, 10.0F, 0.0F, false);
			body.func_78784_a(40, 40).func_228303_a_(-5.0F, 7.0F, 5.0F, 10.0F, 16.0F, 0.0F, 0.0F, false);
			body.func_78784_a(32, 20).func_228303_a_(-5.0F, 7.0F, -5.0F, 10.0F, 16.0F, 0.0F, 0.0F, false);

			// Each tentacle is its own part with a pivot from func_78793_a and a 2 by 17 by 2 box,
			// placed at the four corners and the centre.
			ten1 = new ModelRenderer(this);
			ten1.func_78793_a(-3.0F, 5.0F, 3.0F);
			ten1.func_78784_a(46, 56).func_228303_a_(-1.0F, 2.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			ten2 = new ModelRenderer(this);
			ten2.func_78793_a(-3.0F, 6.0F, -3.0F);
			ten2.func_78784_a(38, 56).func_228303_a_(-1.0F, 1.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			ten3 = new ModelRenderer(this);
			ten3.func_78793_a(3.0F, 7.0F, 3.0F);
			ten3.func_78784_a(48, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			tenmiddle = new ModelRenderer(this);
			tenmiddle.func_78793_a(0.0F, 7.0F, 0.0F);
			tenmiddle.func_78784_a(40, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			ten5 = new ModelRenderer(this);
			ten5.func_78793_a(3.0F, 7.0F, -3.0F);
			ten5.func_78784_a(52, 19).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Left empty, so no part ever moves and the model stays in its built pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts draw with the same light and overlay, and the colour and alpha
			// arguments are not passed on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ten1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ten2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ten3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tenmiddle.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ten5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of the given part directly, with nothing converting or
		 * clamping the values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
