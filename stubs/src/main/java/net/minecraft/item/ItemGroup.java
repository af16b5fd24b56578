// Stand-in for Minecraft/Forge: a creative tab, with the icon it shows.
package net.minecraft.item;

public abstract class ItemGroup {
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	// The icon.
	public abstract ItemStack func_78016_d();

	public boolean hasSearchBar() {
		return false;
	}
}
