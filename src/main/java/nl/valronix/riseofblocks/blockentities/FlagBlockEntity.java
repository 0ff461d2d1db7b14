/*
 * Block entity that records which team owns a flag, as a name that may be null. The name is
 * written under the "team" key only when set, and load restores null when that key is absent, so
 * an unowned flag stays unowned after a save and reload.
 */
package nl.valronix.riseofblocks.blockentities;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import nl.valronix.riseofblocks.registry.BlockEntityRegistry;

public class FlagBlockEntity extends BlockEntity {
	private String teamName;

	public FlagBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityRegistry.FLAG.get(), pos, state);
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
		// setChanged marks the owning chunk as needing a save, so a new team is not lost on the
		// next save.
		setChanged();
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		if (teamName != null) tag.putString("team", teamName);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		teamName = tag.contains("team") ? tag.getString("team") : null;
	}
}
