/*
 * Registers the mod's block, item, block entity type and creative tab registries on the mod event
 * bus handed to the constructor. It also subscribes a common-setup listener. That listener loads
 * the blast-resistance config first, then walks every registered block and overwrites the
 * explosion resistance of each block whose id has a configured value.
 */
package nl.valronix.riseofblocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.*;

import nl.valronix.riseofblocks.registry.*;

@Mod("riseofblocks")
public class RiseOfBlocks {
	public static final Logger LOGGER = LoggerFactory.getLogger("riseofblocks");

	public RiseOfBlocks(IEventBus modEventBus) {
		BlockRegistry.BLOCKS.register(modEventBus);
		ItemRegistry.ITEMS.register(modEventBus);
		BlockEntityRegistry.BLOCK_ENTITY_TYPES.register(modEventBus);
		CreativeTabRegistry.CREATIVE_MODE_TABS.register(modEventBus);
		modEventBus.addListener(this::commonSetup);
	}

	private void commonSetup(FMLCommonSetupEvent event) {
		// Loaded before the loop so the lookups below read the current file; blocks with no entry
		// keep the resistance they were built with.
		BlastResistanceOverrideConfig.load();
		for (Block block : BuiltInRegistries.BLOCK) {
			ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
			if (BlastResistanceOverrideConfig.hasCustomResistance(id)) {
				block.explosionResistance = BlastResistanceOverrideConfig.getResistance(id);
			}
		}
	}
}
