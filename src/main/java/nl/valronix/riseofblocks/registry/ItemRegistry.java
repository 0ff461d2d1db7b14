/*
 * Registers the flag's block item from BlockRegistry.FLAG, the item form that can be held, listed
 * in the creative tab and placed as the flag block.
 */
package nl.valronix.riseofblocks.registry;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("riseofblocks");

    public static final DeferredItem<BlockItem> FLAG = ITEMS.registerSimpleBlockItem("flag", BlockRegistry.FLAG);
}
