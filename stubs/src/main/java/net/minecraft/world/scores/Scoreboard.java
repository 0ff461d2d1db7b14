// Stand-in.
package net.minecraft.world.scores;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Scoreboard {
	private final Map<String, Team> teamsByName = new HashMap<>(), teamsByPlayer = new HashMap<>();
	public Team getPlayerTeam(String teamName) { return teamsByName.get(teamName); }
	public Team getPlayersTeam(String playerName) { return teamsByPlayer.get(playerName); }
	/**
	 * Silently replaces a same-named team; Minecraft throws when the name is taken.
	 */
	public void addPlayerTeam(String name, ChatFormatting color) { teamsByName.put(name, new Team(name, color)); }
	public void addPlayerToTeam(String playerName, Team team) { teamsByPlayer.put(playerName, team); }
	public void removePlayerTeam(Team team) { teamsByName.remove(team.getName()); teamsByPlayer.values().removeIf(team::equals); }
}
