/*
 * Flag block that implements EntityBlock so that each placed instance gets its own FlagBlockEntity
 * to hold the owning team.
 */
package nl.valronix.riseofblocks.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import nl.valronix.riseofblocks.blockentities.FlagBlockEntity;

public class FlagBlock extends Block implements EntityBlock {
	public FlagBlock(Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagBlockEntity(pos, state);
	}
}
