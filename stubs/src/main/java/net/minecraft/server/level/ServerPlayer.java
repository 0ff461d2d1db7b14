// Stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public boolean seenCredits;
	public ServerPlayer(ServerLevel level, String name) { super(level, name); }
	public ServerLevel serverLevel() { return (ServerLevel) level; }
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) { level = newLevel; moveTo(x, y, z); }
	/**
	 * Logs "name: message" on the server instead of sending it to the client.
	 */
	public void sendSystemMessage(Component message) { serverLevel().getServer().sendSystemMessage(Component.literal(getScoreboardName() + ": ").append(message)); }
}
