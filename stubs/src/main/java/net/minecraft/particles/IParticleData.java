// Stand-in for Minecraft/Forge: what a world is told to show as a particle.
package net.minecraft.particles;

public interface IParticleData {
	String getName();
}
