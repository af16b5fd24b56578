// Stand-in for Minecraft/Forge: a registry of named things with numeric ids.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

// Iterating it gives its values in order of registration.
public interface IForgeRegistry<V> extends Iterable<V> {
	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	Collection<V> getValues();

	boolean containsKey(ResourceLocation key);

	// Stand-in: numeric ids, in order of registration; -1 / null when absent.
	int getID(V value);

	V getValue(int id);

	// Stand-in: the type of what it holds, which RegistryEvent.Register subscribers are matched on.
	Class<V> getRegistrySuperType();
}
