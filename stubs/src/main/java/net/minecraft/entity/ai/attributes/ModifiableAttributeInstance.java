// Stand-in for Minecraft/Forge: one attribute's value on one creature.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private final RangedAttribute attribute;
	private double baseValue;

	public ModifiableAttributeInstance(RangedAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.getDefaultValue();
	}

	public void func_111128_a(double value) {
		baseValue = value;
	}

	/**
	 * No modifiers exist here, while Minecraft applies them before clamping.
	 */
	public double getValue() {
		return attribute.clamp(baseValue);
	}
}
