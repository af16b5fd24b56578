// Stand-in for Minecraft/Forge: the stages of world generation that carvers and features are added to, in the order they run.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Carving {
		/**
		 * Vanilla also has LIQUID.
		 */
		AIR
	}

	public enum Decoration {
		SURFACE_STRUCTURES, UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
