// Stand-in for Minecraft/Forge: fired on the mod bus on the client, when entity renderers are registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
