// Stand-in for Minecraft/Forge: registers the dimension types of mod dimensions.
package net.minecraftforge.common;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	// data is Forge's extra packet data (a PacketBuffer there); the stand-in has no use for it.
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, Object data, boolean hasSkyLight) {
		if (DimensionType.func_193417_a(name) != null)
			throw new IllegalStateException("Dimension already registered: " + name);
		return DimensionType.register(name, type, type.getFactory(), hasSkyLight);
	}
}
