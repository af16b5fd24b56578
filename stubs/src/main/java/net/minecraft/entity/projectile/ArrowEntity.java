// Stand-in for Minecraft/Forge: an arrow, as the direct source of arrow damage (it does not fly here).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ArrowEntity extends Entity {
	public ArrowEntity(World world, double x, double y, double z) {
		super(EntityType.ARROW, world);
		func_70107_b(x, y, z);
	}
}
