// Stand-in for Minecraft/Forge: a block that grows on soil; the soil below is asked whether it sustains it.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
	PlantType getPlantType(IBlockReader world, BlockPos pos);
}
