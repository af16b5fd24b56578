/*
 * Sets the motion of the entity passed under "entity" to (0, 0.5, 0), a straight upward push. A
 * missing entry only prints an error line. CreaturesTest expects exactly this 0.5 upward motion on
 * both slimes after a player touches them.
 */
package net.mcreator.full_color.procedures;

import java.util.Map;

import net.mcreator.full_color.FullColorModElements;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

@FullColorModElements.ModElement.Tag
public class SlimeBigPlayerCollidesWithThisEntityProcedure extends FullColorModElements.ModElement {
	public SlimeBigPlayerCollidesWithThisEntityProcedure(FullColorModElements instance) {
		super(instance, 212);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SlimeBigPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_213317_d(new Vec3d(0, 0.5, 0));
	}
}
