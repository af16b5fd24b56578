// Stand-in for Minecraft/Forge: a named property of a block state and the values it may take.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
	String getName();

	Collection<T> getAllowedValues();

	// The value's name as written in a state or a structure file.
	default String getName(T value) {
		return value.toString().toLowerCase();
	}
}
