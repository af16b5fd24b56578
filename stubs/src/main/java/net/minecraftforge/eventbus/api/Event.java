// Stand-in for Minecraft/Forge: the base of every event posted on a bus.
package net.minecraftforge.eventbus.api;

/**
 * Empty, unlike Forge's Event, which supports cancelling and results.
 */
public class Event {
}
