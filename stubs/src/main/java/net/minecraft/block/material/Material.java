// Stand-in for Minecraft/Forge: what a block is made of; says whether it stops entities and whether placing replaces it.
package net.minecraft.block.material;

public final class Material {
	public static final Material AIR = new Material("air", false, true);
	public static final Material WATER = new Material("water", false, true);
	public static final Material field_151577_b = new Material("organic", true, false);
	public static final Material field_151575_d = new Material("wood", true, false);
	public static final Material field_151576_e = new Material("rock", true, false);
	public static final Material field_151584_j = new Material("leaves", true, false);
	public static final Material field_151585_k = new Material("plants", false, false);
	public static final Material field_151580_n = new Material("wool", true, false);
	public static final Material field_151592_s = new Material("glass", true, false);
	public static final Material field_151571_B = new Material("clay", true, false);

	private final String name;
	/**
	 * Two flags only; Minecraft's also tracks liquid, solid, opaque, flammable and map colour.
	 */
	private final boolean blocksMovement;
	private final boolean replaceable;

	private Material(String name, boolean blocksMovement, boolean replaceable) {
		this.name = name;
		this.blocksMovement = blocksMovement;
		this.replaceable = replaceable;
	}

	// Whether it stops entities.
	public boolean func_76230_c() {
		return blocksMovement;
	}

	// Whether a placed block takes its place.
	public boolean isReplaceable() {
		return replaceable;
	}

	@Override
	public String toString() {
		return name;
	}
}
