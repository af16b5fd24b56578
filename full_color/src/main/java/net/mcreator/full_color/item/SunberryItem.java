/*
 * Declares the sunberry item at sortid 204, registered through a supplier that builds an
 * ItemCustom.
 */
package net.mcreator.full_color.item;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@FullColorModElements.ModElement.Tag
public class SunberryItem extends FullColorModElements.ModElement {
	/**
	 * Forge fills this with the full_color:sunberry item after registration; before that it is
	 * null.
	 */
	@ObjectHolder("full_color:sunberry")
	public static final Item block = null;

	public SunberryItem(FullColorModElements instance) {
		super(instance, 204);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FullColorTabItemGroup.tab).func_200917_a(64));
			setRegistryName("sunberry");
		}
	}
}
