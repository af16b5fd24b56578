// Stand-in for Minecraft/Forge: makes an entity type's renderer.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;

public interface IRenderFactory<T extends Entity> {
	/**
	 * Returns a MobRenderer here; Forge's factory returns any EntityRenderer.
	 */
	MobRenderer<? super T, ?> createRenderFor(EntityRendererManager manager);
}
