/*
 * Defines a mod element that builds and registers a hostile melee bug mob, its spawn egg, its
 * natural spawns in one biome and, on the client, its renderer and box model. The mod framework
 * calls initElements first, and it fills the static entity field. init during common setup and
 * registerModels during model registration both read that field, so they rely on it already being
 * set. CustomEntity supplies AI goals, sounds and attribute values, while Modelscarab builds a
 * six-legged model and swings its legs from walk speed each frame.
 */
package net.mcreator.full_color.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class LucibugEntity extends FullColorModElements.ModElement {
	/**
	 * Set once by initElements and then shared by the spawn egg, the spawn rules, the renderer and
	 * both entity constructors; it stays null until then, so anything that reads it earlier gets
	 * null.
	 */
	public static EntityType entity = null;
	public LucibugEntity(FullColorModElements instance) {
		super(instance, 115);
		// Registering on the mod event bus is what lets the annotated registerModels handler below
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Uses the two-argument constructor as the server factory, sends velocity updates, tracks
		// within 64 blocks, updates every 3 ticks and sets a 0.6 by 1.8 hitbox before building
		// under the id lucibug; the custom client factory routes client-side spawns through the
		// packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("lucibug")
				.setRegistryName("lucibug");
		// Kept as suppliers, so the type and the egg are only read or created when the framework
		// asks for them, after entity has been assigned above.
		elements.entities.add(() -> entity);
		// The egg spawns whatever type entity holds at the moment the egg is created, and it is
		// listed in the mod's creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -15269828, -1302881, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab))
				.setRegistryName("lucibug"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is scanned, but only the one whose key equals
		// full_color:dream_garden gets a spawn entry; if no biome has that key, no natural spawns
		// are added.
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:dream_garden")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the mob to the creature spawn list with weight 20, in groups of 4 to 12.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 12));
		}
		// Spawns are placed on the ground at the motion-blocking-no-leaves height, and the
		// predicate passes only when the block directly below has the listed material and the
		// light value at the position is above 8, so light 8 fails and 9 passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a()==Material.field_151577_b&&world.func_226659_b_(pos, 0)>8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Draws with Modelscarab and a 0.5 shadow radius; the texture callback returns the same
		// scarab texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modelscarab(), 0.5f) {
			@Override
			public ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("full_color:textures/scarab.png");
			}

		});
	}
	/**
	 * Both constructors end in the type constructor, which sets the experience value to 0 and
	 * leaves AI switched on.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path chosen by the custom client factory; it does not read the packet, only
		 * the static type, so entity must already be set when a spawn arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so that the client builds this modded entity through the
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Parent goals are registered first, and lower numbers run at higher priority, so melee at
		 * speed 1.2 beats wandering at 0.8 and idle looking. The target selector hits back at
		 * attackers (2) before it seeks the nearest player (5), and both hand targets to the melee
		 * goal.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
		public SoundEvent func_184639_G() {
			// Each call looks up a vanilla silverfish sound by id in the Forge registry; the hurt
			// and death sounds below work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death"));
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first, and each null check only skips an
			// attribute that is missing. The results are movement speed 0.3, max health 15, armor
			// 0 and attack damage 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is registered when absent, so the unguarded set on the next line
			// always finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Box model on a 128 by 128 texture. Child parts are positioned relative to their parent's
	 * rotation point and are drawn through that parent.
	 */
	public static class Modelscarab extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer body1;
		private final ModelRenderer body2;
		private final ModelRenderer head;
		private final ModelRenderer head1;
		private final ModelRenderer head2;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;

		public Modelscarab() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 25.0F, -1.0F);
			body.func_78784_a(38, 38).func_228303_a_(-6.0F, -8.5F, -9.25F, 12.0F, 6.0F, 14.0F, 0.0F, false);

			body1 = new ModelRenderer(this);
			// The side plate sits at +12 from body and its box starts at -19.5, so it spans x -7.5
			// to 1.5 in body space; body2 mirrors it at -12 and +10.5, spanning -1.5 to 7.5, and
			// the two tilt in opposite directions about Z.
			body1.func_78793_a(12.0F, -1.0F, 1.25F);
			body.func_78792_a(body1);
			setRotationAngle(body1, 0.0F, 0.0F, -0.1745F);
			body1.func_78784_a(0, 22).func_228303_a_(-19.5F, -12.0F, -13.0F, 9.0F, 5.0F, 17.0F, 0.0F, false);

			body2 = new ModelRenderer(this);
			body2.func_78793_a(-12.0F, -1.0F, 1.25F);
			body.func_78792_a(body2);
			setRotationAngle(body2, 0.0F, 0.0F, 0.1745F);
			body2.func_78784_a(0, 0).func_228303_a_(10.5F, -12.0F, -13.0F, 9.0F, 5.0F, 17.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 21.0F, 7.0F);
			setRotationAngle(head, -0.1745F, 0.0F, 0.0F);
			head.func_78784_a(35, 0).func_228303_a_(-4.5F, -5.0F, -4.0F, 9.0F, 6.0F, 7.0F, 0.0F, false);

			head1 = new ModelRenderer(this);
			// head1 and head2 have zero width, so each is a flat panel; both are tipped back
			// -0.6981 about X relative to head.
			head1.func_78793_a(-3.0F, -7.0F, -1.0F);
			head.func_78792_a(head1);
			setRotationAngle(head1, -0.6981F, 0.0F, 0.0F);
			head1.func_78784_a(0, 15).func_228303_a_(0.0F, -6.3572F, -0.766F, 0.0F, 7.0F, 7.0F, 0.0F, false);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(3.0F, -7.0F, -2.0F);
			head.func_78792_a(head2);
			setRotationAngle(head2, -0.6981F, 0.0F, 0.0F);
			head2.func_78784_a(0, 0).func_228303_a_(0.0F, -7.0F, 0.0F, 0.0F, 7.0F, 7.0F, 0.0F, false);

			// Legs 1-3 sit at positive x and legs 4-6 at the matching negative x, with opposite Y
			// and Z angles. Each 12-long box is inflated by 0.3, and the negative-side boxes run
			// the other way with the mirror flag set, so leg1 spans x -1 to 11 and leg4 spans -11
			// to 1.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.0F, 20.6F, 1.0F);
			setRotationAngle(leg1, 0.0F, -0.5236F, 0.2618F);
			leg1.func_78784_a(35, 22).func_228303_a_(-1.0F, -0.5F, -1.0F, 12.0F, 1.0F, 1.0F, 0.3F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(7.0F, 20.0F, -2.0F);
			setRotationAngle(leg2, 0.0F, 0.0F, 0.2618F);
			leg2.func_78784_a(35, 13).func_228303_a_(-3.0F, 0.5F, 0.0F, 12.0F, 1.0F, 1.0F, 0.3F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(8.0F, 20.0F, -7.0F);
			setRotationAngle(leg3, 0.1745F, 0.5236F, 0.2618F);
			leg3.func_78784_a(35, 35).func_228303_a_(-4.0F, 1.0F, 0.0F, 12.0F, 1.0F, 1.0F, 0.3F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 20.6F, 1.0F);
			setRotationAngle(leg4, 0.0F, 0.5236F, -0.2618F);
			leg4.func_78784_a(35, 22).func_228303_a_(-11.0F, -0.5F, -1.0F, 12.0F, 1.0F, 1.0F, 0.3F, true);

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(-7.0F, 20.0F, -2.0F);
			setRotationAngle(leg5, 0.0F, 0.0F, -0.2618F);
			leg5.func_78784_a(35, 13).func_228303_a_(-9.0F, 0.5F, 0.0F, 12.0F, 1.0F, 1.0F, 0.3F, true);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-8.0F, 20.0F, -7.0F);
			setRotationAngle(leg6, 0.1745F, -0.5236F, -0.2618F);
			leg6.func_78784_a(35, 35).func_228303_a_(-8.0F, 1.0F, 0.0F, 12.0F, 1.0F, 1.0F, 0.3F, true);
		}

		/**
		 * Only the root parts are drawn here, because body also draws body1 and body2 and head
		 * draws head1 and head2; the colour arguments are not passed on to the parts.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets absolute X, Y and Z angles in radians, replacing whatever the part had before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Each leg gets cos(limbSwing) times limbSwingAmount, negated for legs 1-3, so the two
			// sides swing opposite: with limbSwing 0 and amount 0.5, legs 1-3 get -0.5 and legs
			// 4-6 get 0.5. Standing still (amount 0) gives 0 for all six. The X angle is
			// overwritten, so the 0.1745 X tilt set for leg3 and leg6 in the constructor is
			// replaced once this runs.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
