/*
 * Registers the block entity type for the flag under the riseofblocks namespace, so
 * FlagBlockEntity instances are created for the flag block from BlockRegistry.
 */
package nl.valronix.riseofblocks.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

import nl.valronix.riseofblocks.blockentities.FlagBlockEntity;

public class BlockEntityRegistry {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "riseofblocks");

    public static final Supplier<BlockEntityType<FlagBlockEntity>> FLAG = BLOCK_ENTITY_TYPES.register("flag",
            () -> BlockEntityType.Builder.of(FlagBlockEntity::new, BlockRegistry.FLAG.get()).build(null));
}
