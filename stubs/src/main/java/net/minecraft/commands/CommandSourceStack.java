// Stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Only a player and permission level, unlike the game's stack.
 */
public record CommandSourceStack(ServerPlayer player, int permissionLevel) {
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	public void sendSystemMessage(Component message) { player.sendSystemMessage(message); }
	public MinecraftServer getServer() { return player.serverLevel().getServer(); }
}
