// Stand-in for Minecraft/Forge: the kind of ground a plant needs.
package net.minecraftforge.common;

public enum PlantType {
	Plains
}
