/*
 * Reads entity, x, y, z and world from a map and acts on the block at the truncated coordinates.
 * It then gives a player one DreamCatcherFullBlock item. Any missing key stops it with an error
 * message before anything changes.
 */
package net.mcreator.full_color.procedures;

import java.util.Map;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.block.DreamCatcherFullBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@FullColorModElements.ModElement.Tag
public class DreamCatcherFullObtainingProcedure extends FullColorModElements.ModElement {
	public DreamCatcherFullObtainingProcedure(FullColorModElements instance) {
		super(instance, 213);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// entity is required even though only a PlayerEntity receives anything. A missing key at
		// any step prints its name to stderr and returns.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DreamCatcherFullObtaining!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DreamCatcherFullObtaining!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DreamCatcherFullObtaining!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DreamCatcherFullObtaining!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DreamCatcherFullObtaining!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The (int) casts truncate toward zero: x = -2.7 gives -2, not -3, and 4.9 gives 4.
		world.func_217377_a(new BlockPos((int) x, (int) y, (int) z), false);
		// A non-player entity still gets the block change above but no item.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_70441_a(new ItemStack(DreamCatcherFullBlock.block, 1));
	}
}
