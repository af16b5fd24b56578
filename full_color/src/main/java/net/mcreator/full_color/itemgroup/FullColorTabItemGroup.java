/*
 * Creates a creative-inventory ItemGroup labelled tabfullcolortab and keeps it in the static tab
 * field for other code to read. Its icon is one PhantasmagoriaDandelionBlock item and it has no
 * search bar.
 */
package net.mcreator.full_color.itemgroup;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.block.PhantasmagoriaDandelionBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FullColorModElements.ModElement.Tag
public class FullColorTabItemGroup extends FullColorModElements.ModElement {
	public FullColorTabItemGroup(FullColorModElements instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		// The tab field stays null until initElements runs, so no code may read it before then.
		tab = new ItemGroup("tabfullcolortab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(PhantasmagoriaDandelionBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
