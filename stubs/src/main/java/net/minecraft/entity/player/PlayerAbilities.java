// Stand-in for Minecraft/Forge: a player's abilities, sent to its client after a dimension change.
package net.minecraft.entity.player;

/**
 * Holds no flags, unlike Minecraft's abilities (flying, invulnerability, building and so on).
 */
public class PlayerAbilities {
}
