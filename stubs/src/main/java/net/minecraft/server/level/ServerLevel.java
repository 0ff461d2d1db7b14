// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public record ServerLevel(MinecraftServer getServer, ResourceKey<Level> dimension, DimensionDataStorage getDataStorage, Map<BlockPos, BlockEntity> blockEntities, List<Entity> getAllEntities) implements Level {
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { this(server, dimension, new DimensionDataStorage(), new HashMap<>(), new ArrayList<>()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.newBlockEntity(pos, state));
		return true;
	}
	/**
	 * Removes only the block entity and never drops anything, whatever dropBlock says; the game
	 * also sets air and can drop loot.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity) { return blockEntities.remove(pos) != null; }
	public boolean addFreshEntity(Entity entity) { return getAllEntities.add(entity); }
}
