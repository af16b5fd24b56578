/*
 * Defines a mod element that builds and registers a small spider-based bug mob, its spawn egg, its
 * natural spawns in one biome and, on the client, a renderer with a static box model. initElements
 * fills the static entity field first, and init at common setup and registerModels at model
 * registration read it afterwards. CustomEntity adds wandering, looking, swimming and leaping
 * goals on top of the spider's own and sets its attribute values, while Modelpillbug draws a body
 * with two leg strips and no animation.
 */
package net.mcreator.full_color.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class PillbugEntity extends FullColorModElements.ModElement {
	/**
	 * Assigned by initElements and read by the egg, the spawn rules, the renderer and the packet
	 * constructor; it is null before that.
	 */
	public static EntityType entity = null;
	public PillbugEntity(FullColorModElements instance) {
		super(instance, 119);
		// Needed so the annotated registerModels handler receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Uses the ambient classification, and otherwise the same builder settings as the Lucibug
		// type: velocity updates, 64-block tracking, a 3-tick interval and a 0.6 by 1.8 hitbox,
		// built under the id pillbug.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("pillbug")
				.setRegistryName("pillbug");
		// Suppliers defer reading entity and creating the egg until the framework asks, after the
		// assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -15925216, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab))
				.setRegistryName("pillbug"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biome keyed full_color:qoi_biome passes the check; every other biome is
		// skipped.
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:qoi_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Uses weight 20 with groups of exactly 4, in the ambient list to match the type's
			// classification.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		// Sets no placement restriction and uses MobEntity's default spawn check as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Renders with Modelpillbug and a 0.5 shadow radius, using one fixed texture for every
		// instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modelpillbug(), 0.5f) {
			@Override
			public ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("full_color:textures/pillbug.png");
			}

		});
	}
	/**
	 * As a SpiderEntity subclass it inherits the spider's behaviour through the super calls below;
	 * its constructors set the experience value to 0 and leave AI on.
	 */
	public static class CustomEntity extends SpiderEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path from the custom client factory; it ignores the packet and uses the
			// static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The spider's goals stay registered, and these four are added after them; wandering has
		 * the highest priority of the four and leaping at a target, with 0.5 upward strength, has
		 * the lowest.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5F));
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
			// The parent registers its attributes first. The resulting values are movement speed
			// 0.3, max health 10, armor 0 and attack damage 3, with attack damage registered if
			// absent so that the final set cannot miss it.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Model on a 32 by 32 texture; legs1 is a child of body, while legs2 is a separate root part.
	 */
	public static class Modelpillbug extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer legs1;
		private final ModelRenderer legs2;

		public Modelpillbug() {
			field_78090_t = 32;
			field_78089_u = 32;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, -4.0F, 6.0F, 4.0F, 9.0F, 0.0F, false);
			body.func_78784_a(16, 16).func_228303_a_(-2.0F, -4.0F, -6.0F, 4.0F, 3.0F, 2.0F, 0.0F, false);

			legs1 = new ModelRenderer(this);
			// Offset from body's rotation point and tilted -0.6981 about Z; as a child it is drawn
			// whenever body is drawn.
			legs1.func_78793_a(1.0F, 1.0F, 0.0F);
			body.func_78792_a(legs1);
			setRotationAngle(legs1, 0.0F, 0.0F, -0.6981F);
			legs1.func_78784_a(0, 6).func_228303_a_(3.1915F, -0.8393F, -4.0F, 0.0F, 2.0F, 9.0F, 0.0F, false);

			legs2 = new ModelRenderer(this);
			// A root part placed at y 26 and tilted the opposite way about Z, so render has to
			// draw it explicitly.
			legs2.func_78793_a(-2.0F, 26.0F, 0.0F);
			setRotationAngle(legs2, 0.0F, 0.0F, 0.6981F);
			legs2.func_78784_a(0, 4).func_228303_a_(-3.0F, -2.0F, -4.0F, 0.0F, 2.0F, 9.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// legs1 comes along with body, so only body and legs2 are drawn here; the colour
			// arguments are not passed on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			legs2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * This method is empty, so the parts never change angle per frame and keep the pose set in
		 * the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
