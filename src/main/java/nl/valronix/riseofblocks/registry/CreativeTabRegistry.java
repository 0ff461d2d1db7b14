/*
 * Registers the mod's creative inventory tab, placed after the combat tab, with the flag item as
 * both its icon and its only listed item. The title is a translation key, so the visible name
 * comes from the language files.
 */
package nl.valronix.riseofblocks.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeTabRegistry {
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "riseofblocks");

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RISE_OF_BLOCKS_TAB = CREATIVE_MODE_TABS.register("rise_of_blocks", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.riseofblocks"))
			.withTabsBefore(CreativeModeTabs.COMBAT)
			.icon(() -> ItemRegistry.FLAG.get().getDefaultInstance())
			.displayItems((parameters, output) -> {
				output.accept(ItemRegistry.FLAG.get());
			}).build());
}
