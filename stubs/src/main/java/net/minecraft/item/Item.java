// Stand-in for Minecraft/Forge: a kind of item, with its creative tab and stack size, and what using it on a block does.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	private final ItemGroup group;
	private final int maxStackSize;

	public Item(Properties properties) {
		this.group = properties.group;
		this.maxStackSize = properties.maxStackSize;
	}

	// The item of a block (its BlockItem), or null.
	public static Item fromBlock(Block block) {
		// Null for a block without an item, unlike Minecraft, which gives air.
		return BY_BLOCK.get(block);
	}

	static void setBlockItem(Block block, Item item) {
		BY_BLOCK.put(block, item);
	}

	public ItemGroup getGroup() {
		return group;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	// Used on a block by a player; true when it did something. Plain items do nothing.
	public boolean func_195939_a(ItemUseContext context) {
		return false;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	public static class Properties {
		private ItemGroup group;
		private int maxStackSize = 64;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
