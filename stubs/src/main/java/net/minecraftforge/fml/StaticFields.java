// Stand-in for Minecraft/Forge: sets static (also static final) fields, as Forge does for @ObjectHolder.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

class StaticFields {
	// sun.misc.Unsafe, reached by reflection: on Java 17 it is the one way to write a static final field.
	private static final Object UNSAFE;
	private static final Method BASE, OFFSET, PUT;

	static {
		try {
			Class<?> unsafe = Class.forName("sun.misc.Unsafe");
			Field f = unsafe.getDeclaredField("theUnsafe");
			f.setAccessible(true);
			UNSAFE = f.get(null);
			BASE = unsafe.getMethod("staticFieldBase", Field.class);
			OFFSET = unsafe.getMethod("staticFieldOffset", Field.class);
			PUT = unsafe.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static void set(Field field, Object value) {
		if (!field.getType().isInstance(value))
			throw new IllegalArgumentException("Cannot put " + value + " into " + field);
		try {
			// Initialise the class first, so that its static initialiser does not overwrite the value later.
			Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
			if (!Modifier.isFinal(field.getModifiers())) {
				field.setAccessible(true);
				field.set(null, value);
			} else {
				PUT.invoke(UNSAFE, BASE.invoke(UNSAFE, field), (long) OFFSET.invoke(UNSAFE, field), value);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Unable to set " + field, e);
		}
	}
}
