/*
 * Defines a ground creature called "chik" and wires it into the mod: it builds and registers its
 * entity type and a spawn egg, adds it to the natural spawn lists of two biomes, and on the client
 * binds a renderer that draws it with a hand-built model and one fixed texture. The static entity
 * field is the shared state: initElements fills it, and init, registerModels and the packet
 * constructor of CustomEntity all read it, so initElements must run before any of them.
 * CustomEntity holds the mob's goals, attributes, sounds, damage filter and drops, while
 * ModelStarChick holds its box geometry and limb animation.
 */
package net.mcreator.full_color.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.item.ChikFeatherItem;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.mcreator.full_color.procedures.ChikSecondDropProcedure;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class ChikEntity extends FullColorModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other use in this class reads it, so calling them
	 * earlier passes null to registration and spawning.
	 */
	public static EntityType entity = null;

	public ChikEntity(FullColorModElements instance) {
		super(instance, 113);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes clients build the entity through the packet constructor;
		// tracking range 64 and update interval 3 control how far away and how often it is synced.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("chik").setRegistryName("chik");
		// Registration is through suppliers, so the lambda reads the static field when it is
		// called, not when it is added.
		elements.entities.add(() -> entity);
		// The egg and the entity type share the registry name "chik" but live in separate
		// registries, the item and the entity type.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13210, -15531981, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab)).setRegistryName("chik"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes whose key equals one of the two listed ids get a spawn entry; every other
		// biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:pneumatic")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:flowerplains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 20 and group sizes from 3 to 20.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 3, 20));
		}
		// Both tests in the predicate must pass: the block under pos must have the given Material,
		// and the value read from the world at pos with argument 0 must exceed 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The third constructor argument, 0.5, is the shadow size; the texture below is the
			// same for every instance.
			return new MobRenderer(renderManager, new ModelStarChick(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("full_color:textures/hik.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {

		/**
		 * The packet's contents are ignored; the type comes from the static field, so this only
		 * works after initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers have higher priority, so random walking outranks looking around,
			// swimming and leaping.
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
		protected void func_213333_a(DamageSource p_213333_1_, int p_213333_2_, boolean p_213333_3_) {
			// The superclass drops run first, then one ChikFeatherItem stack is added every time
			// this is called.
			super.func_213333_a(p_213333_1_, p_213333_2_, p_213333_3_);
			this.func_199701_a_(new ItemStack(ChikFeatherItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up in the Forge sound registry by resource location at each call
			// rather than being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Sources are matched by identity against two DamageSource constants; for those the
			// method returns false at once and super is never reached, so no damage is applied.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Runs after the superclass handling, then passes the current coordinates and world to
			// the procedure in a new map under the keys "x", "y", "z" and "world".
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ChikSecondDropProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the entity already has them.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The fourth attribute is registered first if missing, which is why the unguarded set
			// on the next line cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Texture size is 64 by 64; LegLeft, LegRight and Body1 are root parts, and each other part is
	 * a child whose position is relative to its parent's pivot, so it follows the parent's
	 * rotation.
	 */
	public static class ModelStarChick extends EntityModel<Entity> {
		private final ModelRenderer LegLeft;
		private final ModelRenderer LegConnect2;
		private final ModelRenderer LegRight;
		private final ModelRenderer LegConnect;
		private final ModelRenderer Body1;
		private final ModelRenderer NeckRotate;
		private final ModelRenderer Head;
		private final ModelRenderer Beak;

		public ModelStarChick() {
			field_78090_t = 64;
			field_78089_u = 64;

			LegLeft = new ModelRenderer(this);
			LegLeft.func_78793_a(-4.0F, 19.0F, 6.0F);
			addBoxHelper(LegLeft, 33, 0, -1.0F, 4.0F, -6.0F, 1, 1, 6, 0.0F, false);

			LegConnect2 = new ModelRenderer(this);
			LegConnect2.func_78793_a(-8.0F, 2.0F, -8.0F);
			// -0.5236 radians tilts this connector about 30 degrees about the X axis relative to
			// LegLeft.
			setRotationAngle(LegConnect2, -0.5236F, 0.0F, 0.0F);
			LegLeft.func_78792_a(LegConnect2);
			addBoxHelper(LegConnect2, 0, 15, 7.1F, -7.0F, 6.0F, 0, 6, 1, 0.0F, false);

			LegRight = new ModelRenderer(this);
			LegRight.func_78793_a(4.0F, 19.0F, 6.0F);
			addBoxHelper(LegRight, 29, 16, 0.0F, 4.0F, -6.0F, 1, 1, 6, 0.0F, false);

			LegConnect = new ModelRenderer(this);
			LegConnect.func_78793_a(-7.0F, 2.0F, -8.0F);
			setRotationAngle(LegConnect, -0.5236F, 0.0F, 0.0F);
			LegRight.func_78792_a(LegConnect);
			addBoxHelper(LegConnect, 2, 15, 7.0F, -7.0F, 6.0F, 0, 6, 1, 0.0F, false);

			Body1 = new ModelRenderer(this);
			Body1.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(Body1, 0, 16, -5.0F, -14.0F, 0.0F, 10, 9, 9, 0.0F, false);
			addBoxHelper(Body1, 0, 0, -6.0F, -13.0F, -1.0F, 12, 7, 9, 0.0F, false);

			NeckRotate = new ModelRenderer(this);
			NeckRotate.func_78793_a(0.0F, -6.0F, 9.0F);
			// 0.8727 radians is about 50 degrees of tilt about X for the neck, relative to Body1.
			setRotationAngle(NeckRotate, 0.8727F, 0.0F, 0.0F);
			Body1.func_78792_a(NeckRotate);
			addBoxHelper(NeckRotate, 31, 31, -4.0F, -14.0F, -6.0F, 8, 6, 7, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -13.0F, -3.0F);
			Body1.func_78792_a(Head);
			addBoxHelper(Head, 0, 34, -3.0F, -3.0F, -4.0F, 6, 6, 6, 0.0F, false);

			Beak = new ModelRenderer(this);
			// The Beak pivot (0, 13, 3) undoes the Head offset (0, -13, -3), so the Beak box
			// coordinates line up with the Body1 origin.
			Beak.func_78793_a(0.0F, 13.0F, 3.0F);
			Head.func_78792_a(Beak);
			addBoxHelper(Beak, 0, 0, -1.0F, -13.0F, -9.0F, 2, 2, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the three root parts are drawn here; children such as Head, Beak and the leg
			// connectors are drawn through their parents.
			LegLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LegRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Body1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides degrees by 180/π to get radians, e.g. a yaw of 90 becomes about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same product with opposite signs so they swing in opposite
			// directions; when limbSwingAmount is 0 both angles are 0 and the legs rest.
			this.LegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.LegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so later boxes added through the
		// shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
