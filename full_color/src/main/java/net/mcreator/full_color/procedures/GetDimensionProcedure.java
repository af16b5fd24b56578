/*
 * Sends a player entity a plain text message holding the registry name of its world's dimension
 * type. Nothing happens for other entities or when the world's field_72995_K flag is set.
 */
package net.mcreator.full_color.procedures;

import java.util.Map;

import net.mcreator.full_color.FullColorModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

@FullColorModElements.ModElement.Tag
public class GetDimensionProcedure extends FullColorModElements.ModElement {
	public GetDimensionProcedure(FullColorModElements instance) {
		super(instance, 211);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an "entity" entry the procedure only prints an error line to standard error and
		// returns.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GetDimension!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(String.valueOf(entity.field_70170_p.func_201675_m().func_186058_p().getRegistryName())), (false));
		}
	}
}
