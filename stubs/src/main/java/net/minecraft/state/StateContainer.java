// Stand-in for Minecraft/Forge: every state of a block, one per combination of its property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S> {
	private final List<IProperty<?>> properties;
	private final Map<Map<IProperty<?>, Comparable<?>>, S> states;

	private StateContainer(List<IProperty<?>> properties, Map<Map<IProperty<?>, Comparable<?>>, S> states) {
		this.properties = properties;
		this.states = states;
	}

	// The state with the first value of every property.
	public S func_177621_b() {
		return states.values().iterator().next();
	}

	public List<IProperty<?>> getProperties() {
		return properties;
	}

	// The state with exactly these values, or null.
	public S getState(Map<IProperty<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * A property already added is skipped here, where Minecraft throws on a duplicate name,
		 * and names go unchecked.
		 */
		public Builder<O, S> func_206894_a(IProperty<?>... added) {
			for (IProperty<?> property : added)
				if (!properties.contains(property))
					properties.add(property);
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
			List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
			combos.add(new LinkedHashMap<>());
			for (IProperty<?> property : properties) {
				List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<IProperty<?>, Comparable<?>> combo : combos)
					for (Comparable<?> value : property.getAllowedValues()) {
						Map<IProperty<?>, Comparable<?>> extended = new LinkedHashMap<>(combo);
						extended.put(property, value);
						next.add(extended);
					}
				combos = next;
			}
			Map<Map<IProperty<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
			for (Map<IProperty<?>, Comparable<?>> combo : combos) {
				ImmutableMap<IProperty<?>, Comparable<?>> values = ImmutableMap.copyOf(combo);
				states.put(values, factory.apply(owner, values));
			}
			return new StateContainer<>(List.copyOf(properties), states);
		}
	}
}
