// Stand-in for Minecraft/Forge: the particle types the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197624_q = new BasicParticleType("minecraft:end_rod");
}
