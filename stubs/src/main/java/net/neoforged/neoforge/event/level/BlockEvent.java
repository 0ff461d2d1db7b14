// Stand-in.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class BlockEvent extends Event {
	private final Entity entity;
	private final BlockPos pos;
	public BlockEvent(Entity entity, BlockPos pos) { this.entity = entity; this.pos = pos; }
	/**
	 * Read from the entity, so a null entity throws; the real event stores the level.
	 */
	public Level getLevel() { return entity.level(); }
	public BlockPos getPos() { return pos; }
	public Entity getEntity() { return entity; }
	public static class BreakEvent extends BlockEvent {
		public BreakEvent(Player player, BlockPos pos) { super(player, pos); }
		public Player getPlayer() { return (Player) getEntity(); }
	}
	public static class EntityPlaceEvent extends BlockEvent {
		public EntityPlaceEvent(Entity entity, BlockPos pos) { super(entity, pos); }
	}
}
