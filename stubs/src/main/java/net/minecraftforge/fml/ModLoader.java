// Stand-in for Minecraft/Forge: the loader, doing what Forge does with a mod from construction to setup.
package net.minecraftforge.fml;

import com.google.common.reflect.ClassPath;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	// The vanilla sounds that the mod looks up by name.
	private static final String[] VANILLA_SOUNDS = {"entity.generic.death", "entity.generic.hurt", "entity.silverfish.ambient",
			"entity.silverfish.death", "entity.silverfish.hurt", "entity.slime.death", "entity.slime.hurt"};
	/**
	 * Any line opening with modId = "…" counts as a mod here, whatever table it sits in; Forge
	 * parses the TOML and takes mod ids only from the [[mods]] entries.
	 */
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);

	private static String activeNamespace = "minecraft";
	private static boolean loaded;
	private static final Map<String, Object> mods = new LinkedHashMap<>();
	private static final List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
	private static final List<Field> holders = new ArrayList<>();

	// The namespace that a bare setRegistryName("x") takes: the mod being loaded, else "minecraft".
	public static String getActiveNamespace() {
		return activeNamespace;
	}

	// The constructed @Mod instances by mod id.
	public static Map<String, Object> getMods() {
		return Collections.unmodifiableMap(mods);
	}

	// Loads every mod on the classpath once; later calls do nothing.
	public static synchronized void load(boolean clientSide) {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ModLoader.class.getClassLoader();
		seedVanilla();
		try {
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			ClassPath classPath = ClassPath.from(loader);
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
				List<Class<?>> classes = classesUnder(classPath, root, loader);
				for (String modId : modIds(toml))
					construct(modId, classes);
				// Only static fields that carry @ObjectHolder themselves are collected; Forge also
				// fills the public static final fields of a class annotated @ObjectHolder, which
				// are left alone here.
				for (Class<?> c : classes)
					for (Field field : c.getDeclaredFields())
						if (field.isAnnotationPresent(ObjectHolder.class) && Modifier.isStatic(field.getModifiers()))
							holders.add(field);
			}
		} catch (IOException e) {
			throw new RuntimeException("Unable to scan the classpath for mods", e);
		}
		if (mods.isEmpty())
			throw new IllegalStateException("No mod found: no META-INF/mods.toml with a matching @Mod class on the classpath");

		// Only these five registries get a Register event, in this order; Forge fires one for
		// every registry, sound events included, so a mod's sound registration handler is not
		// called here.
		register(ForgeRegistries.BLOCKS);
		register(ForgeRegistries.ITEMS);
		register(ForgeRegistries.ENTITIES);
		register(ForgeRegistries.BIOMES);
		register(ForgeRegistries.MOD_DIMENSIONS);
		// Each mod's bus gets common setup in turn on this thread, where Forge dispatches this
		// event to mods in parallel.
		postToMods(new FMLCommonSetupEvent());
		if (clientSide) {
			postToMods(new FMLClientSetupEvent());
			postToMods(new ModelRegistryEvent());
		}
	}

	// Vanilla content that the game registers before any mod: the blocks of Blocks and the sounds the mod names.
	private static void seedVanilla() {
		for (Block block : Blocks.getAll())
			ForgeRegistries.BLOCKS.register(block);
		for (String name : VANILLA_SOUNDS) {
			ResourceLocation key = new ResourceLocation(name);
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(key).setRegistryName(key));
		}
	}

	private static List<String> modIds(URL toml) throws IOException {
		List<String> ids = new ArrayList<>();
		try (InputStream in = toml.openStream()) {
			Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find())
				ids.add(m.group(1));
		}
		return ids;
	}

	// The classes (nested ones included) found under the classpath root that holds a mods.toml, loaded without initialising them.
	private static List<Class<?>> classesUnder(ClassPath classPath, String root, ClassLoader loader) {
		List<Class<?>> classes = new ArrayList<>();
		for (ClassPath.ClassInfo info : classPath.getAllClasses()) {
			try {
				if (!info.url().toString().startsWith(root))
					continue;
			} catch (NoSuchElementException e) {
				continue; // found under a classpath entry the loader does not serve (e.g. an empty entry, read as the working directory)
			}
			try {
				classes.add(Class.forName(info.getName(), false, loader));
			} catch (ClassNotFoundException | LinkageError e) {
				System.err.println("[ModLoader] skipping " + info.getName() + ": " + e);
			}
		}
		return classes;
	}

	private static void construct(String modId, List<Class<?>> classes) {
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod == null || !mod.value().equals(modId))
				continue;
			FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
			FMLJavaModLoadingContext.setCurrent(context);
			contexts.add(context);
			activeNamespace = modId;
			try {
				mods.put(modId, c.getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Unable to construct mod " + modId + " (" + c.getName() + ")", e instanceof InvocationTargetException ? e.getCause() : e);
			} finally {
				activeNamespace = "minecraft";
			}
			return;
		}
		throw new IllegalStateException("mods.toml names mod " + modId + " but no class is annotated @Mod(\"" + modId + "\")");
	}

	// Fires RegistryEvent.Register on each mod's bus, under that mod's namespace, then fills the @ObjectHolder fields of that registry's type.
	private static <V> void register(IForgeRegistry<V> registry) {
		for (FMLJavaModLoadingContext context : contexts) {
			FMLJavaModLoadingContext.setCurrent(context);
			activeNamespace = context.getModId();
			try {
				context.getModEventBus().post(new RegistryEvent.Register<>(registry));
			} finally {
				activeNamespace = "minecraft";
			}
		}
		for (Field field : holders) {
			if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				continue;
			V value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
			if (value == null)
				System.err.println("[ModLoader] @ObjectHolder " + field.getDeclaringClass().getName() + "." + field.getName() + ": nothing registered as "
						+ field.getAnnotation(ObjectHolder.class).value());
			else
				StaticFields.set(field, value);
		}
	}

	private static void postToMods(Event event) {
		for (FMLJavaModLoadingContext context : contexts) {
			FMLJavaModLoadingContext.setCurrent(context);
			activeNamespace = context.getModId();
			try {
				context.getModEventBus().post(event);
			} finally {
				activeNamespace = "minecraft";
			}
		}
	}
}
