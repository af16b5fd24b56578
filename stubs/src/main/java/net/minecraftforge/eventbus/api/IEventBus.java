// Stand-in for Minecraft/Forge: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	// An object: its @SubscribeEvent instance methods; a Class: its @SubscribeEvent static methods.
	void register(Object target);

	// Calls every subscriber whose parameter takes the event; false, as no event here is cancelled.
	boolean post(Event event);
}
