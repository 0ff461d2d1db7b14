// Stand-in.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record PlayerList(Map<String, ServerPlayer> players) {
	public void placeNewPlayer(ServerPlayer player) { players.put(player.getScoreboardName(), player); }
	public ServerPlayer getPlayerByName(String name) { return players.get(name); }
	/**
	 * Skips the copy the game also logs on the server.
	 */
	public void broadcastSystemMessage(Component message, boolean bypassHiddenChat) { players.values().forEach(player -> player.sendSystemMessage(message)); }
}
