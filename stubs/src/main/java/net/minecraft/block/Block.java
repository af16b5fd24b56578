// Stand-in for Minecraft/Forge: a kind of block, with its states, placement, turning, drops and plant soil rules.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private final Properties properties;
	private BlockState defaultState;

	public Block(Properties properties) {
		this.properties = properties;
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		field_176227_L = builder.create(BlockState::new);
		defaultState = field_176227_L.func_177621_b();
	}

	// Names the properties the block's states have.
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public StateContainer<Block, BlockState> getStateContainer() {
		return field_176227_L;
	}

	protected final void func_180632_j(BlockState state) {
		defaultState = state;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public Properties getProperties() {
		return properties;
	}

	public Material getMaterial() {
		return properties.material;
	}

	// The block's item (its BlockItem), or null when it has none.
	public Item asItem() {
		return Item.fromBlock(this);
	}

	// The state placed for a player's click; the default state unless the block says otherwise.
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	// Whether placing against this block puts the new block in its place instead of beside it.
	public boolean canBeReplaced(BlockState state, BlockItemUseContext context) {
		return state.func_185904_a().isReplaceable();
	}

	// Whether the state may stand here; plants ask their soil.
	public boolean isValidPosition(BlockState state, IBlockReader world, BlockPos pos) {
		return true;
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	// The drops from loot tables; none ship with the stand-in, so this is empty and each block's own fallback runs.
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	// 1.14 right-click; true when it did something.
	public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return false;
	}

	// Client display tick, for particles.
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
	}

	// Forge: whether this soil, at pos, lets the plant grow on its given face. Plains plants grow on organic (grass) ground.
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// Forge's default for Plains asks for vanilla grass, dirt or farmland blocks; this stub
		// asks only for the soil's material and an upward face.
		return facing == Direction.UP && plantable.getPlantType(world, pos.offset(facing)) == PlantType.Plains
				&& state.func_185904_a() == Material.field_151577_b;
	}

	// Whether it is a full, solid cube.
	public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
		return properties.blocksMovement && !properties.notSolid;
	}

	// Whether sky light passes down through it.
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return !properties.blocksMovement || properties.notSolid;
	}

	public MaterialColor func_180659_g(BlockState state, IBlockReader world, BlockPos pos) {
		return properties.color;
	}

	// The 1.14 render layer.
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	// What a block is: material, colour, sound, strength, light, harvest and whether it stops entities.
	public static class Properties {
		public final Material material;
		public final MaterialColor color;
		public SoundType soundType;
		public float hardness, resistance;
		public int lightValue;
		public boolean blocksMovement = true;
		public boolean notSolid;
		public int harvestLevel = -1;
		public ToolType harvestTool;

		private Properties(Material material, MaterialColor color) {
			this.material = material;
			this.color = color;
		}

		public static Properties func_200945_a(Material material) {
			// The colour stays null here; vanilla takes the material's own colour.
			return new Properties(material, null);
		}

		public static Properties func_200949_a(Material material, MaterialColor color) {
			return new Properties(material, color);
		}

		public Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		public Properties func_200951_a(int lightValue) {
			this.lightValue = lightValue;
			return this;
		}

		// Entities walk through it.
		public Properties func_200942_a() {
			this.blocksMovement = false;
			this.notSolid = true;
			return this;
		}

		public Properties func_226896_b_() {
			this.notSolid = true;
			return this;
		}

		public Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}
	}
}
