// Stand-in for Minecraft/Forge: a registry, a map from names to values with ids in order of registration.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Class<V> superType;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, Integer> ids = new IdentityHashMap<>();
	private final List<V> byId = new ArrayList<>();

	public ForgeRegistry(ResourceLocation name, Class<V> superType) {
		this.name = name;
		this.superType = superType;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
		if (key == null)
			throw new IllegalArgumentException("Registering " + value + " in " + name + " without a registry name");
		if (byName.containsKey(key))
			throw new IllegalArgumentException("Duplicate registration of " + key + " in " + name);
		if (ids.containsKey(value))
			throw new IllegalArgumentException("Registering the same object twice as " + key + " in " + name);
		byName.put(key, value);
		ids.put(value, byId.size());
		byId.add(value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		// An unknown key gives null here, as does an unknown id in getValue(int); Forge instead
		// returns the registry's default value where one is set, such as air for blocks.
		return byName.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return ids.containsKey(value) ? ((ForgeRegistryEntry<?>) value).getRegistryName() : null;
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(byName.values());
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}

	@Override
	public int getID(V value) {
		return ids.getOrDefault(value, -1);
	}

	@Override
	public V getValue(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public String toString() {
		return name + " (" + byId.size() + " entries)";
	}
}
