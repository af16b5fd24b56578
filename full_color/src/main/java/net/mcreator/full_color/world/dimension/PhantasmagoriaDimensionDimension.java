/*
 * Registers a custom dimension and supplies its world logic: fixed weather, no spawn points,
 * exploding beds, its own sky colour and celestial angle. The constructor hooks the element into
 * both event buses; the mod bus registers the ModDimension and the Forge bus registers the
 * DimensionType and handles dimension changes. After common setup, a static array holds five
 * biomes read by name from the registry. The biome provider and the noise layer read that array,
 * so they must be built only after init has filled it. Chunk generation reuses the overworld
 * generator with pneumatic stone as the default block.
 */
package net.mcreator.full_color.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.block.PneumaticStoneBlock;
import net.mcreator.full_color.procedures.GetDimensionProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class PhantasmagoriaDimensionDimension extends FullColorModElements.ModElement {
	@ObjectHolder("full_color:phantasmagoriadimension")
	public static final ModDimension dimension = null;
	/**
	 * Cached from onRegisterDimensionsEvent and compared by reference in
	 * onPlayerChangedDimensionEvent; it stays null until that event runs.
	 */
	public static DimensionType type = null;
	/**
	 * Filled in init; BiomeProviderCustom and BiomeLayerCustom index it directly.
	 */
	private static Biome[] dimensionBiomes;

	public PhantasmagoriaDimensionDimension(FullColorModElements instance) {
		super(instance, 10);
		// Two buses are needed: RegistryEvent arrives on the mod bus, while
		// RegisterDimensionsEvent and PlayerEvent arrive on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("phantasmagoriadimension"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registers only when no type exists under this name, so a type that is already present is
		// reused instead of being registered a second time.
		if (DimensionType.func_193417_a(new ResourceLocation("full_color:phantasmagoriadimension")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("full_color:phantasmagoriadimension"), dimension, null, false);
		}
		// Looked up again after registration, so type holds whichever instance is now registered.
		type = DimensionType.func_193417_a(new ResourceLocation("full_color:phantasmagoriadimension"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		dimensionBiomes = new Biome[]{ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color:pneumatic")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color:prismaticmushroom")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color:flowerplains")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color:dream_garden")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("full_color:qoi_biome"))};
	}

	public static class CustomModDimension extends ModDimension {
		@Override
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		/**
		 * Built lazily on the first generator request and then reused by this dimension instance.
		 */
		private BiomeProviderCustom biomeProviderCustom = null;

		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0f);
			this.field_76576_e = false;
		}

		/**
		 * Both weather hooks are empty and the next two return false, so no rain, snow, ice or
		 * lightning occurs here.
		 */
		@Override
		public void calculateInitialWeather() {
		}

		@Override
		public void updateWeather(Runnable defaultWeather) {
		}

		@Override
		public boolean canDoLightning(Chunk chunk) {
			return false;
		}

		@Override
		public boolean canDoRainSnowIce(Chunk chunk) {
			return false;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public Vec3d func_76562_b(float cangle, float ticks) {
			return new Vec3d(0, 0, 24d / 255d);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// Each call returns a new ChunkProviderModded, but they all share the one cached biome
			// provider.
			if (biomeProviderCustom == null)
				biomeProviderCustom = new BiomeProviderCustom(field_76579_a);
			return new ChunkProviderModded(field_76579_a, biomeProviderCustom);
		}

		@Override
		public boolean func_76569_d() {
			return false;
		}

		@Override
		public boolean func_76567_e() {
			return false;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_76568_b(int x, int z) {
			return false;
		}

		/**
		 * Sleeping is refused with BED_EXPLODES.
		 */
		@Override
		public SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			return SleepResult.BED_EXPLODES;
		}

		/**
		 * Both spawn-point lookups return null, so no position in this dimension is offered as a
		 * spawn.
		 */
		@Nullable
		@Override
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			return null;
		}

		@Nullable
		@Override
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return false;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			// For d0 = 0.5, d1 = 0.5 - cos(π/2)/2 = 0.5, so the result is (1.0 + 0.5) / 3 = 0.5;
			// for d0 = 0, d1 = 0 and the result is 0.
			double d0 = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
			double d1 = 0.5D - Math.cos(d0 * Math.PI) / 2.0D;
			return (float) (d0 * 2.0D + d1) / 3;
		}
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		// The procedure runs only when the destination is this dimension's cached type, and it
		// receives the player under the key "entity".
		if (event.getTo() == type) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GetDimensionProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			// An anonymous settings object replaces the two block states the overworld generator
			// asks for, and the first of them is pneumatic stone.
			super(world, provider, new OverworldGenSettings() {

				@Override
				public BlockState func_205532_l() {
					return PneumaticStoneBlock.block.func_176223_P();
				}

				@Override
				public BlockState func_205533_m() {
					return Blocks.field_150355_j.func_176223_P();
				}
			});
			this.field_222558_e.func_202423_a(5349);
		}

		/**
		 * An empty override, so the inherited behaviour for this call does not run.
		 */
		@Override
		public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
		}
	}

	public static class BiomeLayerCustom implements IC0Transformer {
		@Override
		public int func_202726_a(INoiseRandom context, int value) {
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;
		/**
		 * Static, so the carvers are added once for all instances; the biome objects are shared,
		 * and without this flag every new provider would attach another carver to each biome.
		 */
		static private boolean biomesPatched = false;

		public BiomeProviderCustom(World world) {
			// Building this provider before init fills dimensionBiomes would pass a null array to
			// Arrays.asList.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			genBiomes = getBiomeLayer(world.func_72905_C());
			if (!biomesPatched) {
				for (Biome biome : field_226837_c_) {
					// Each biome gets a cave carver in the AIR stage, whose carvable blocks are
					// set to pneumatic stone plus two states from that biome's surface builder
					// config.
					biome.func_203609_a(GenerationStage.Carving.AIR, Biome.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
						{
							this.field_222718_j = ImmutableSet.of(PneumaticStoneBlock.block.func_176223_P().func_177230_c(),
									biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(),
									biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
						}
					}, new ProbabilityConfig(0.14285715F)));
				}
				biomesPatched = true;
			}
		}

		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// The y coordinate is unused; the biome depends only on x and z.
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Every layer shares the world seed and the value 25 and differs only by the salt l,
			// so the same seed always gives the same biome map.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = l -> new LazyAreaLayerContext(25, seed, l);
			// An island layer forms the base, the custom layer replaces each of its cells with a
			// biome, and six zooms follow; each zoom doubles the scale, so one base cell grows to
			// 64 times its size.
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);
			return new Layer(biomeLayer);
		}
	}
}
