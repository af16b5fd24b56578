// Stand-in for Minecraft/Forge: an event with a generic type that subscribers' parameters must match.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
	private final Type genericType;

	public GenericEvent(Type genericType) {
		this.genericType = genericType;
	}

	public Type getGenericType() {
		return genericType;
	}
}
