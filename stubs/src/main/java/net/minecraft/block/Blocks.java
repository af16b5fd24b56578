// Stand-in for Minecraft/Forge: the vanilla blocks the stand-in needs: air (an empty place), water (the mod names it), stone.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block AIR = new Block(Block.Properties.func_200945_a(Material.AIR).func_200942_a()).setRegistryName("minecraft:air");
	/**
	 * Vanilla water is a fluid block, not a plain one.
	 */
	public static final Block field_150355_j = new Block(Block.Properties.func_200945_a(Material.WATER).func_200942_a()).setRegistryName("minecraft:water");
	public static final Block STONE = new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)).setRegistryName("minecraft:stone");

	// The vanilla blocks, for the loader to register before the mod's.
	public static List<Block> getAll() {
		return List.of(AIR, field_150355_j, STONE);
	}
}
