// Stand-in for Minecraft/Forge: a mirroring of a block or structure.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	// The rotation that mirrors a block facing this way: LEFT_RIGHT swaps north and south, FRONT_BACK east and west.
	public Rotation func_185800_a(Direction facing) {
		boolean flips = (this == LEFT_RIGHT && (facing == Direction.NORTH || facing == Direction.SOUTH))
				|| (this == FRONT_BACK && (facing == Direction.EAST || facing == Direction.WEST));
		return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
