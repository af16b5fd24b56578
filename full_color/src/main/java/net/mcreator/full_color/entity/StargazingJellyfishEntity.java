/*
 * Defines a hovering monster type of the mod, together with its spawn egg, its natural spawning,
 * its client renderer and its block model. The constructor subscribes the element to the mod event
 * bus, and initElements then builds the shared static entity type and queues suppliers for the
 * entity and egg registries. init adds spawns to the single matching biome, and registerModels
 * binds a MobRenderer that draws Modelcustom_model. All of these read the static entity field, so
 * initElements must run before any of them. The model constructor builds its boxes through the two
 * addBoxHelper overloads at the end.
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class StargazingJellyfishEntity extends FullColorModElements.ModElement {
	/**
	 * Shared by every other member here, including the spawn-packet constructor and the renderer
	 * lambda; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public StargazingJellyfishEntity(FullColorModElements instance) {
		super(instance, 111);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor of CustomEntity, which is how
		// the client builds the entity from the packet returned by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("stargazingjellyfish").setRegistryName("stargazingjellyfish"));
		// The suppliers read the static field only when invoked, so they see the type assigned
		// just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10092289, -13261, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab))
				.setRegistryName("stargazingjellyfish"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only the biome whose registry key equals full_color:pneumatic passes; every other
			// biome is skipped by the continue.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:pneumatic")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20 with groups of 3 to 30 entities, added to the biome's MONSTER spawn list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 30));
		}
		// Runs once after the loop, whatever number of biomes matched, and applies MonsterEntity's
		// spawn predicate to this type.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Each instance gets a new model and a shadow size of 0.5; the texture below is the
			// same for every entity.
			return new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("full_color:textures/targazingellyfish.png");
				}
			};
		});
	}
	/**
	 * A CreatureEntity that sets its own AI, attributes, drops and sounds. It swaps in flying
	 * movement and keeps passing true to func_189654_d on each tick.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on the static entity field, so a spawn packet handled before initElements
			// would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Both objects are assigned after super so they replace the defaults that the
			// superclass constructor installs.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what routes client-side construction through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 runs ahead of the follow goal at priority 2. Speed 0.2 and chance 20 are
			// passed to RandomWalkingGoal.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat gives [0,1), so *2-1 gives [-1,1) and *16 gives an offset in
					// [-16,16); a draw of 0.75 becomes (0.5)*16 = +8. The same is done
					// independently for the other two values, so the target can lie in any
					// direction, including up or down.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// FollowMobGoal with speed 0.3 and arguments 10 and 5 runs below the random wander in
			// priority.
			this.field_70714_bg.func_75776_a(2, new FollowMobGoal(this, 0.3f, 10, 5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the superclass drops and adds exactly one stack of StarDustItem.block,
			// whatever the looting level or damage source.
			this.func_199701_a_(new ItemStack(StarDustItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Returning false without calling super skips the superclass handling for every distance
		 * and multiplier.
		 */
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Three damage sources are rejected by reference comparison before reaching super, so
			// the entity takes no damage from them; any other source goes through the normal path.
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
			// The first three attributes are only set if already present, so a missing one is
			// silently left unset.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last two attributes are registered when absent before being set, which keeps the
			// following get call from returning null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean p_184231_3_, BlockState p_184231_4_, BlockPos p_184231_5_) {
		}

		@Override
		public void func_189654_d(boolean p_189654_1_) {
			// The argument is ignored and true is always forwarded, so no caller can switch this
			// state off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after each super call, so anything the superclass changes during the tick
			// is reset to true.
			this.func_189654_d(true);
		}
	}

	/**
	 * Block model of one body and eight tentacles, with texture size 64 by 64. Only the tentacles
	 * move with the head angles.
	 */
	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Tentacle;
		private final ModelRenderer Tentacle2;
		private final ModelRenderer Tentacle3;
		private final ModelRenderer Tentacle4;
		private final ModelRenderer Tentacle5;
		private final ModelRenderer Tentacle6;
		private final ModelRenderer Tentacle7;
		private final ModelRenderer Tentacle8;

		public Modelcustom_model() {
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			// The body's boxes use negative offsets from this point, so they sit above and around
			// it.
			Body.func_78793_a(0.0F, 24.0F, 5.0F);
			addBoxHelper(Body, 0, 0, -8.0F, -18.0F, -13.0F, 15, 6, 15, 0.0F, false);
			// The four side boxes have one zero dimension and are flat panels forming a skirt
			// under the top box.
			addBoxHelper(Body, 29, 21, -8.0F, -12.0F, -13.0F, 14, 6, 0, 0.0F, false);
			addBoxHelper(Body, 30, 21, -7.0F, -12.0F, 2.0F, 13, 6, 0, 0.0F, false);
			addBoxHelper(Body, 0, 8, 7.0F, -12.0F, -12.0F, 0, 6, 13, 0.0F, false);
			addBoxHelper(Body, 0, 8, -8.0F, -12.0F, -12.0F, 0, 6, 13, 0.0F, false);

			Tentacle = new ModelRenderer(this);
			Tentacle.func_78793_a(4.0F, 12.0F, 4.0F);
			// Each tentacle is a 2x11x2 box hanging down from y 12, centred on its pivot by the -1
			// offsets; only the pivot and texture origin differ between tentacles.
			addBoxHelper(Tentacle, 45, 0, -1.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			Tentacle2 = new ModelRenderer(this);
			Tentacle2.func_78793_a(-6.0F, 12.0F, 0.0F);
			addBoxHelper(Tentacle2, 40, 40, -1.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			Tentacle3 = new ModelRenderer(this);
			Tentacle3.func_78793_a(-5.0F, 12.0F, -5.0F);
			addBoxHelper(Tentacle3, 32, 36, -1.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			Tentacle4 = new ModelRenderer(this);
			Tentacle4.func_78793_a(4.0F, 12.0F, -5.0F);
			addBoxHelper(Tentacle4, 24, 34, -1.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			Tentacle5 = new ModelRenderer(this);
			Tentacle5.func_78793_a(5.0F, 12.0F, -1.0F);
			addBoxHelper(Tentacle5, 0, 0, -1.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			Tentacle6 = new ModelRenderer(this);
			Tentacle6.func_78793_a(-5.0F, 12.0F, 4.0F);
			addBoxHelper(Tentacle6, 0, 33, -1.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			Tentacle7 = new ModelRenderer(this);
			Tentacle7.func_78793_a(-1.0F, 12.0F, -6.0F);
			addBoxHelper(Tentacle7, 8, 33, -1.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			Tentacle8 = new ModelRenderer(this);
			Tentacle8.func_78793_a(0.0F, 12.0F, 5.0F);
			addBoxHelper(Tentacle8, 16, 33, -1.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part gets the same matrix, light, overlay and colour arguments, so tinting and
			// alpha apply to the whole model evenly.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacle.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacle2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacle3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacle4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacle5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacle6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacle7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacle8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly and does no conversion, so callers pass
			// radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π converts them to radians; a yaw of 90 gives about 1.571.
			// All eight tentacles get identical yaw and pitch, while Body keeps its rest pose.
			this.Tentacle2.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Tentacle2.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.Tentacle3.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Tentacle3.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.Tentacle4.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Tentacle4.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.Tentacle5.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Tentacle5.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.Tentacle6.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Tentacle6.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.Tentacle7.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Tentacle7.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.Tentacle8.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Tentacle8.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.Tentacle.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Tentacle.field_78795_f = headPitch / (180f / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Forwards the renderer's current mirror flag, so this overload leaves mirroring
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the call, so it also applies to boxes added to
		// it later. The texture coordinates are moved to the end of the argument list for
		// func_217178_a.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
