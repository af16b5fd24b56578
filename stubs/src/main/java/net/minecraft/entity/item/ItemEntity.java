// Stand-in for Minecraft/Forge: a dropped item stack lying in the world; it falls until it lands.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	/**
	 * Only func_174867_a changes this in the stub; the game also counts it down each tick.
	 */
	private int pickupDelay;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(EntityType.ITEM, world);
		this.stack = stack;
		func_70107_b(x, y, z);
	}

	public void func_174867_a(int ticks) {
		pickupDelay = ticks;
	}

	public int getPickupDelay() {
		return pickupDelay;
	}

	public ItemStack getItem() {
		return stack;
	}

	@Override
	public void tick() {
		super.tick();
		if (field_70122_E || field_70170_p == null || removed)
			return;
		Vec3d m = func_213322_ci();
		func_213317_d(new Vec3d(m.field_72450_a, m.field_72448_b - 0.04, m.field_72449_c));
		func_213315_a(MoverType.SELF, func_213322_ci());
		func_213317_d(func_213322_ci().func_186678_a(0.98));
	}
}
