// Stand-in for Minecraft/Forge: an attribute kind (name, default value, range).
package net.minecraft.entity.ai.attributes;

public class RangedAttribute {
	private final String name;
	private final double defaultValue, min, max;

	public RangedAttribute(String name, double defaultValue, double min, double max) {
		// Minecraft throws when min exceeds max or the default lies outside them, but this stub
		// doesn't.
		this.name = name;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public String getName() {
		return name;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	public double clamp(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
