// Stand-in for Minecraft/Forge: a structure read from a structure file: its size and its blocks, placed mirrored then rotated about its corner.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	private final BlockPos size;
	private final List<BlockPos> positions = new ArrayList<>();
	private final List<BlockState> states = new ArrayList<>();

	// Reads Minecraft's structure format: size [x, y, z], palette [{Name, Properties}], blocks [{pos [x, y, z], state}].
	Template(CompoundBinaryTag nbt) {
		ListBinaryTag size = nbt.getList("size");
		this.size = new BlockPos(size.getInt(0), size.getInt(1), size.getInt(2));
		List<BlockState> palette = new ArrayList<>();
		for (int i = 0; i < nbt.getList("palette").size(); i++)
			palette.add(readState(nbt.getList("palette").getCompound(i)));
		ListBinaryTag blocks = nbt.getList("blocks");
		for (int i = 0; i < blocks.size(); i++) {
			CompoundBinaryTag block = blocks.getCompound(i);
			ListBinaryTag pos = block.getList("pos");
			positions.add(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)));
			// A block's nbt tag, its block entity data, is never read here, unlike the game.
			states.add(palette.get(block.getInt("state")));
		}
	}

	private static BlockState readState(CompoundBinaryTag entry) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry.getString("Name")));
		// An unknown block name throws here; the game reads it as air instead.
		if (block == null)
			throw new IllegalArgumentException("Structure names an unknown block: " + entry.getString("Name"));
		BlockState state = block.func_176223_P();
		CompoundBinaryTag properties = entry.getCompound("Properties");
		for (IProperty<?> property : block.getStateContainer().getProperties())
			if (properties.keySet().contains(property.getName()))
				state = withValue(state, property, properties.getString(property.getName()));
		return state;
	}

	private static <T extends Comparable<T>> BlockState withValue(BlockState state, IProperty<T> property, String name) {
		for (T value : property.getAllowedValues())
			if (property.getName(value).equals(name))
				return state.func_206870_a(property, value);
		return state;
	}

	public BlockPos getSize() {
		return size;
	}

	// Places every block at pos plus its position, mirrored then rotated by the settings, its state turned the same way.
	public void func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		for (int i = 0; i < positions.size(); i++) {
			BlockPos at = transform(positions.get(i), settings);
			BlockState state = states.get(i).mirror(settings.getMirror()).func_185907_a(settings.getRotation());
			world.func_180501_a(new BlockPos(pos.func_177958_n() + at.func_177958_n(), pos.func_177956_o() + at.func_177956_o(), pos.func_177952_p() + at.func_177952_p()),
					state, 2);
		}
	}

	// A position inside the template, mirrored (LEFT_RIGHT flips z, FRONT_BACK flips x) then turned about the corner.
	public static BlockPos transform(BlockPos pos, PlacementSettings settings) {
		int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
		if (settings.getMirror() == Mirror.LEFT_RIGHT)
			z = -z;
		else if (settings.getMirror() == Mirror.FRONT_BACK)
			x = -x;
		switch (settings.getRotation()) {
			case CLOCKWISE_90:
				return new BlockPos(-z, y, x);
			case CLOCKWISE_180:
				return new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90:
				return new BlockPos(z, y, -x);
			default:
				return new BlockPos(x, y, z);
		}
	}
}
