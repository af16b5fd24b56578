/*
 * Defines an ambient flying mob. initElements builds the entity type and its spawn egg, init adds
 * the mob to one biome's ambient spawn list and sets its placement rule, and registerModels binds
 * a renderer that uses the wing model below. The static entity field is shared by all of these and
 * by the network constructor, so initElements must run first. The mob ignores gravity, flies
 * toward random nearby points, takes no fall damage and always drops star dust.
 */
package net.mcreator.full_color.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.item.StarDustItem;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class BlossomButterflyEntity extends FullColorModElements.ModElement {
	public static EntityType entity = null;
	public BlossomButterflyEntity(FullColorModElements instance) {
		super(instance, 116);
		// Registering here is what lets the @SubscribeEvent method below receive the model
		// registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64, an update every third tick and velocity sync; the custom client
		// factory lets clients build the mob from its spawn packet, and the hitbox is 0.6 wide and
		// 1.8 tall.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("blossom_butterfly").setRegistryName("blossom_butterfly"));
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -52276, -3394561, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab))
						.setRegistryName("blossom_butterfly"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only the biome keyed full_color:dream_garden qualifies; every other biome is
			// skipped.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:dream_garden")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20, with groups of 5 to 30, in that biome's ambient list.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 20, 5, 30));
		}
		// Set once outside the loop, with no placement restriction, so it applies wherever the mob
		// spawns.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelbutterfly(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("full_color:textures/butterflyblossom.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: it relies on the static type, so it works only after initElements
			// has set that type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped on death.
			this.field_70728_aV = 5;
			func_94061_f(false);
			// The flying controller and navigator replace the ground ones so paths can leave the
			// ground; the navigator reads the world field the superclass already set.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1, speed 1.5 and execution chance 20, with the target point replaced by the
			// override below.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.5, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): a roll of 0.75 gives (1.5 - 1) * 16 =
					// 8. Y is offset too, so targets can lie above or below the mob.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Adds one star dust on top of the normal drops for every death.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(StarDustItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returning false skips fall handling, so falls never hurt.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These three sources return false before the superclass sees them, so they never
			// cause harm; all others go through normally.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are changed only if present, while the last two are
			// registered when missing so that their set calls never meet null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Left empty, so movement never builds up fall distance.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores the argument, so any caller that asks for gravity gets it switched off
			// anyway.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserted every tick after the superclass tick, so gravity stays off whatever that
			// tick does.
			this.func_189654_d(true);
		}
	}

	/**
	 * A body and two wings; each wing is a zero-size pivot whose visible part is a flat 8 by 12
	 * child plane, so rotating a wing swings its plane around the wing's pivot.
	 */
	public static class Modelbutterfly extends EntityModel<Entity> {
		public ModelRenderer body;
		public ModelRenderer RightWing;
		public ModelRenderer ritconnect;
		public ModelRenderer LeftWing;
		public ModelRenderer lefconnect;

		public Modelbutterfly() {
			// The 64 by 64 texture size matches the UV offsets given below.
			field_78090_t = 64;
			field_78089_u = 64;

			ritconnect = new ModelRenderer(this, 4, 0);
			ritconnect.func_78793_a(-2.5F, 0.0F, 2.0F);
			ritconnect.func_228301_a_(-5.5F, 0.0F, -7.0F, 8.0F, 0.0F, 12.0F, 0.0F);

			RightWing = new ModelRenderer(this, 0, 0);
			RightWing.func_78793_a(-0.5F, 22.0F, -1.0F);
			RightWing.func_228301_a_(-5.5F, 0.0F, -7.0F, 0.0F, 0.0F, 0.0F, 0.0F);

			lefconnect = new ModelRenderer(this, 23, 0);
			lefconnect.func_78793_a(5.5F, 0.0F, 2.0F);
			lefconnect.func_228301_a_(-5.5F, 0.0F, -7.0F, 8.0F, 0.0F, 12.0F, 0.0F);

			body = new ModelRenderer(this, 0, 0);
			body.func_78793_a(0.0F, 21.6F, 0.0F);
			body.func_228301_a_(-0.5F, 0.0F, -2.5F, 1.0F, 1.0F, 5.0F, 0.0F);

			LeftWing = new ModelRenderer(this, 0, 0);
			LeftWing.func_78793_a(0.5F, 22.0F, -1.0F);
			LeftWing.func_228301_a_(-5.5F, 0.0F, -7.0F, 0.0F, 0.0F, 0.0F, 0.0F);

			RightWing.func_78792_a(ritconnect);
			LeftWing.func_78792_a(lefconnect);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only the root parts are rendered; each connect plane is drawn through its parent
			// wing.
			RightWing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftWing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation angles of a part in one call.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The wings roll about Z by the cosine of limbSwing times limbSwingAmount with
			// opposite signs, giving mirrored flaps: limbSwing 0 with amount 0.5 gives -0.5 for
			// the left and 0.5 for the right, in radians.
			this.LeftWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.RightWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}
