// Stand-in for Minecraft/Forge: a packet; nothing is sent, a player's connection keeps them.
package net.minecraft.network;

public interface IPacket<T> {
}
