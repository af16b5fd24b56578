// Stand-in for Minecraft/Forge: loads structure templates from the classpath, data/<namespace>/structures/<path>.nbt (gzipped NBT).
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.util.ResourceLocation;

/**
 * Reads only classpath files, not data packs; an unreadable file throws here, where the game logs
 * the error and returns null.
 */
public class TemplateManager {
	private final Map<ResourceLocation, Optional<Template>> templates = new HashMap<>();

	// The template, or null if no such file ships.
	@Nullable
	public Template func_200220_a(ResourceLocation name) {
		return templates.computeIfAbsent(name, TemplateManager::load).orElse(null);
	}

	private static Optional<Template> load(ResourceLocation name) {
		String path = "data/" + name.getNamespace() + "/structures/" + name.getPath() + ".nbt";
		ClassLoader loader = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader()
				: TemplateManager.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			return Optional.of(new Template(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP)));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read structure " + path, e);
		}
	}
}
