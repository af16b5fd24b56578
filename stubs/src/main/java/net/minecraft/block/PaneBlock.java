// Stand-in for Minecraft/Forge: a glass pane; the mod's panes use none of its connection states.
package net.minecraft.block;

public class PaneBlock extends Block {
	/**
	 * Vanilla panes carry connection states; these have none.
	 */
	public PaneBlock(Properties properties) {
		super(properties);
	}
}
