// Stand-in for Minecraft/Forge: the game's registries by numeric id, reading the same ids as ForgeRegistries.
package net.minecraft.util.registry;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> {
	public static final Registry<Biome> field_212624_m = new Registry<>(ForgeRegistries.BIOMES);

	private final IForgeRegistry<T> registry;

	private Registry(IForgeRegistry<T> registry) {
		this.registry = registry;
	}

	// The numeric id of a value, -1 if it is not registered.
	public int func_148757_b(T value) {
		return registry.getID(value);
	}

	// Stand-in: the value with a numeric id, null if none (the way back from func_148757_b).
	public T getByValue(int id) {
		return registry.getValue(id);
	}
}
