// Stand-in for Minecraft/Forge: a block with one value for each of its properties; states are shared, so == compares them.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockState {
	private final Block block;
	private final ImmutableMap<IProperty<?>, Comparable<?>> values;

	public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.getMaterial();
	}

	public ImmutableMap<IProperty<?>, Comparable<?>> getValues() {
		return values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) value;
	}

	// The state of the same block with the property set to the value.
	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		if (!property.getAllowedValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return block.getStateContainer().getState(changed);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	public BlockState mirror(Mirror mirror) {
		return block.func_185471_a(this, mirror);
	}

	// Whether entities are stopped by it.
	public boolean blocksMovement() {
		return block.getProperties().blocksMovement && func_185904_a().func_76230_c();
	}

	public boolean canBeReplaced(BlockItemUseContext context) {
		return block.canBeReplaced(this, context);
	}

	public boolean isValidPosition(IBlockReader world, BlockPos pos) {
		return block.isValidPosition(this, world, pos);
	}

	// The client display tick (particles), as the client world runs it for blocks near the player.
	public void animateTick(World world, BlockPos pos, Random random) {
		block.func_180655_c(this, world, pos, random);
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public String toString() {
		// Prints the registry name alone, as a plain name or name[key=value,...]; vanilla prints
		// the block's own toString there, which wraps the name as Block{...}.
		if (values.isEmpty())
			return String.valueOf(block.getRegistryName());
		return block.getRegistryName() + values.entrySet().stream().map(e -> e.getKey().getName() + "=" + ((IProperty) e.getKey()).getName((Comparable) e.getValue()))
				.collect(Collectors.joining(",", "[", "]"));
	}
}
