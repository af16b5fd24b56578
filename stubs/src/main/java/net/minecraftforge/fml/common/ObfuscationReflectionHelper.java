// Stand-in for Minecraft/Forge: sets a private field by name through reflection.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	// Looks for the field in classToAccess, then in its superclasses.
	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName) {
		// Forge looks only in classToAccess and remaps the name.
		for (Class<?> c = classToAccess; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(fieldName);
				field.setAccessible(true);
				field.set(instance, value);
				return;
			} catch (NoSuchFieldException e) {
				// try the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException("Unable to set " + fieldName + " on " + classToAccess.getName(), e);
			}
		}
		throw new RuntimeException("No field " + fieldName + " in " + classToAccess.getName() + " or its superclasses");
	}
}
