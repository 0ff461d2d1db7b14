/*
 * Declares the mod's block register and registers the flag block, built as a FlagBlock with the
 * wool map colour.
 */
package nl.valronix.riseofblocks.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import nl.valronix.riseofblocks.blocks.FlagBlock;

public class BlockRegistry {
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("riseofblocks");

	/**
	 * ItemRegistry builds its block item from this holder, and BlockEntityRegistry binds the flag
	 * block entity to it.
	 */
	public static DeferredBlock<Block> FLAG = BLOCKS.register("flag", () -> new FlagBlock(BlockBehaviour.Properties.of().mapColor(MapColor.WOOL)));
}
