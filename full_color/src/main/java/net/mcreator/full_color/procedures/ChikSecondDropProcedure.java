/*
 * Drops one chikfeather item entity at given coordinates. executeProcedure reads x, y, z and world
 * from a string-keyed map. It returns after an error message if any key is absent, and spawns the
 * item only when the world check passes. The element itself queues nothing.
 */
package net.mcreator.full_color.procedures;

import java.util.Map;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.item.ChikFeatherItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

@FullColorModElements.ModElement.Tag
public class ChikSecondDropProcedure extends FullColorModElements.ModElement {
	public ChikSecondDropProcedure(FullColorModElements instance) {
		super(instance, 210);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world; the first missing one is reported and the
		// rest are not checked.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ChikSecondDrop!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ChikSecondDrop!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ChikSecondDrop!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ChikSecondDrop!");
			return;
		}
		// An Integer is widened, so 5 becomes 5.0, and a Double passes through unchanged. Any
		// other boxed type, such as Float, throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201672_e().field_72995_K) {
			// Uses ChikFeatherItem.block, so this only gives a real stack after item registration
			// has injected that field.
			ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ChikFeatherItem.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
