// Stand-in for Minecraft/Forge: a block's colour on maps; only the ones the mod names, told apart by identity.
package net.minecraft.block.material;

/**
 * Unlike Minecraft's, this holds no colour.
 */
public final class MaterialColor {
	public static final MaterialColor field_151658_d = new MaterialColor();
	public static final MaterialColor field_151647_F = new MaterialColor();
	public static final MaterialColor field_151654_J = new MaterialColor();

	private MaterialColor() {
	}
}
