// Stand-in for Minecraft/Forge: the stacks a player carries.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> items = new ArrayList<>();

	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		// Always appends, unlike Minecraft, which merges into limited slots and refuses when full.
		items.add(stack);
		return true;
	}
}
