package net.mcreator.full_color.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.full_color.FullColorElements;
import net.mcreator.full_color.item.ChikFeatherItem;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.mcreator.full_color.procedures.ChikSecondDropProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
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
import net.minecraftforge.registries.ForgeRegistries;

@FullColorElements.ModElement.Tag
public class ChikEntity extends FullColorElements.ModElement {
	public static EntityType entity = null;

	public ChikEntity(FullColorElements instance) {
		super(instance, 65);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("chik")
				.setRegistryName("chik");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13210, -15531981, new Item.Properties().func_200916_a(FullColorTabItemGroup.tab)).setRegistryName("chik"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:pneumatic")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("full_color:flowerplains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 3, 20));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelStarChick(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("full_color:textures/hik.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1D));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(ChikFeatherItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ChikSecondDropProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}
	}

	public static class ModelStarChick extends EntityModel<Entity> {
		private final RendererModel LegLeft;
		private final RendererModel LegConnect2;
		private final RendererModel LegRight;
		private final RendererModel LegConnect;
		private final RendererModel Body1;
		private final RendererModel NeckRotate;
		private final RendererModel Head;
		private final RendererModel Beak;

		public ModelStarChick() {
			field_78090_t = 64;
			field_78089_u = 64;
			LegLeft = new RendererModel(this);
			LegLeft.func_78793_a(-4.0F, 19.0F, 6.0F);
			LegLeft.field_78804_l.add(new ModelBox(LegLeft, 33, 0, -1.0F, 4.0F, -6.0F, 1, 1, 6, 0.0F, false));
			LegConnect2 = new RendererModel(this);
			LegConnect2.func_78793_a(-8.0F, 2.0F, -8.0F);
			setRotationAngle(LegConnect2, -0.5236F, 0.0F, 0.0F);
			LegLeft.func_78792_a(LegConnect2);
			LegConnect2.field_78804_l.add(new ModelBox(LegConnect2, 0, 15, 7.1F, -7.0F, 6.0F, 0, 6, 1, 0.0F, false));
			LegRight = new RendererModel(this);
			LegRight.func_78793_a(4.0F, 19.0F, 6.0F);
			LegRight.field_78804_l.add(new ModelBox(LegRight, 29, 16, 0.0F, 4.0F, -6.0F, 1, 1, 6, 0.0F, false));
			LegConnect = new RendererModel(this);
			LegConnect.func_78793_a(-7.0F, 2.0F, -8.0F);
			setRotationAngle(LegConnect, -0.5236F, 0.0F, 0.0F);
			LegRight.func_78792_a(LegConnect);
			LegConnect.field_78804_l.add(new ModelBox(LegConnect, 2, 15, 7.0F, -7.0F, 6.0F, 0, 6, 1, 0.0F, false));
			Body1 = new RendererModel(this);
			Body1.func_78793_a(0.0F, 24.0F, 0.0F);
			Body1.field_78804_l.add(new ModelBox(Body1, 0, 16, -5.0F, -14.0F, 0.0F, 10, 9, 9, 0.0F, false));
			Body1.field_78804_l.add(new ModelBox(Body1, 0, 0, -6.0F, -13.0F, -1.0F, 12, 7, 9, 0.0F, false));
			NeckRotate = new RendererModel(this);
			NeckRotate.func_78793_a(0.0F, -6.0F, 9.0F);
			setRotationAngle(NeckRotate, 0.8727F, 0.0F, 0.0F);
			Body1.func_78792_a(NeckRotate);
			NeckRotate.field_78804_l.add(new ModelBox(NeckRotate, 31, 31, -4.0F, -14.0F, -6.0F, 8, 6, 7, 0.0F, false));
			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -13.0F, -3.0F);
			Body1.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 34, -3.0F, -3.0F, -4.0F, 6, 6, 6, 0.0F, false));
			Beak = new RendererModel(this);
			Beak.func_78793_a(0.0F, 13.0F, 3.0F);
			Head.func_78792_a(Beak);
			Beak.field_78804_l.add(new ModelBox(Beak, 0, 0, -1.0F, -13.0F, -9.0F, 2, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			LegLeft.func_78785_a(scale);
			LegRight.func_78785_a(scale);
			Body1.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.LegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
