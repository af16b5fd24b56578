// Stand-in for Minecraft/Forge: whoever a command's messages go back to.
package net.minecraft.command;

public interface ICommandSource {
	// The source that hears nothing, as the mod uses it.
	ICommandSource field_213139_a_ = new ICommandSource() {
	};

	// Stand-in: receives a command's answer or error.
	default void sendMessage(String message) {
	}
}
