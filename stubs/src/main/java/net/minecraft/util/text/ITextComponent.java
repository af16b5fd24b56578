// Stand-in for Minecraft/Forge: a chat message.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
