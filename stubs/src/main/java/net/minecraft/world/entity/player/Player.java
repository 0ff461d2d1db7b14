// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.*;

public abstract class Player extends Entity {
	private final String name;
	/**
	 * Every player starts at 0 64 0 here.
	 */
	protected Player(Level level, String name) { super(level, 0, 64, 0); this.name = name; }
	public Component getName() { return Component.literal(name); }
	public String getScoreboardName() { return name; }
	public Scoreboard getScoreboard() { return ((ServerLevel) level).getServer().getScoreboard(); }
	public Team getTeam() { return getScoreboard().getPlayersTeam(name); }
}
