// Stand-in for Minecraft/Forge: a creature's renderer; render runs its model's code over a vertex counter instead of drawing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.VertexCounter;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer<T extends Entity, M extends EntityModel<T>> {
	public final M model;

	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		this.model = model;
	}

	public abstract ResourceLocation func_110775_a(T entity);

	// stand-in: poses and renders the model for the entity; the returned buffer names the texture and counts what the model wrote
	@SuppressWarnings("unchecked")
	public VertexCounter render(Entity creature, float partialTicks) {
		T entity = (T) creature;
		VertexCounter buffer = new VertexCounter(func_110775_a(entity));
		MatrixStack stack = new MatrixStack();
		float swing = 0, swingAmount = 0;
		if (entity instanceof LivingEntity) {
			swing = ((LivingEntity) entity).field_184619_aG;
			swingAmount = ((LivingEntity) entity).field_70721_aZ;
		}
		float pitch = entity.field_70125_A;
		// Unlike Minecraft, age is only partialTicks and head yaw is always 0.
		model.func_225597_a_(entity, swing, swingAmount, partialTicks, 0, pitch);
		model.func_225598_a_(stack, buffer, 0xF000F0, 0, 1, 1, 1, 1);
		return buffer;
	}
}
