/*
 * Discovers the mod's content classes at startup and holds what they queue for registration. The
 * constructor scans the package tree and builds each tagged direct subclass of ModElement with
 * this holder. It sorts them by sortid and then calls initElements on each, which is where
 * elements add suppliers to the shared lists that FullColorMod later drains.
 */
package net.mcreator.full_color;

import com.google.common.reflect.ClassPath;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class FullColorModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public FullColorModElements() {
		try {
			// Only top-level classes are returned, so nested classes are never candidates. One
			// exception, such as a missing public constructor taking FullColorModElements, ends
			// the whole scan and keeps the elements found before it.
			for (ClassPath.ClassInfo classInfo : ClassPath.from(getClass().getClassLoader()).getTopLevelClassesRecursive("net.mcreator.full_color")) {
				Class<?> clazz = classInfo.load();
				if (clazz.isAnnotationPresent(ModElement.Tag.class) && clazz.getSuperclass() == FullColorModElements.ModElement.class)
					elements.add((FullColorModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting comes before initElements so suppliers are queued in sortid order.
		Collections.sort(elements);
		elements.forEach(FullColorModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention is what lets the scan's isAnnotationPresent check see this tag.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FullColorModElements elements;
		protected final int sortid;

		public ModElement(FullColorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: 200 against 205 gives -5, so the element with 200 sorts first.
			return this.sortid - other.sortid;
		}
	}
}
