// Stand-in for Minecraft/Forge: holds the renderer of each entity type; it draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	private final Map<EntityType<?>, MobRenderer<?, ?>> renderers = new HashMap<>();

	public void register(EntityType<?> type, MobRenderer<?, ?> renderer) {
		renderers.put(type, renderer);
	}

	public MobRenderer<?, ?> getRenderer(EntityType<?> type) {
		return renderers.get(type);
	}

	public int size() {
		return renderers.size();
	}
}
