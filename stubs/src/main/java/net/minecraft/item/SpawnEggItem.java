// Stand-in for Minecraft/Forge: a spawn egg; using it on a block makes its creature there.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	// The egg's colours only shape its looks, which the stand-in does not draw.
	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
		super(properties);
		this.type = type;
	}

	public EntityType<?> getEntityType() {
		return type;
	}

	// Makes the creature in the clicked block if it is open, else beside the clicked face.
	@Override
	public boolean func_195939_a(ItemUseContext context) {
		World world = context.getWorld();
		if (world.field_72995_K)
			return true;
		BlockPos pos = context.getClickedPos();
		if (world.func_180495_p(pos).blocksMovement())
			pos = pos.offset(context.func_196000_l());
		// Leaves the egg stack whole and ignores spawners, unlike Minecraft.
		Entity entity = type.func_200721_a(world);
		if (entity == null)
			return false;
		entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		world.func_217376_c(entity);
		return true;
	}
}
