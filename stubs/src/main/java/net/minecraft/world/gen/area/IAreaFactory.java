// Stand-in for Minecraft/Forge: makes a layer's area.
package net.minecraft.world.gen.area;

public interface IAreaFactory<A> {
	A make();
}
