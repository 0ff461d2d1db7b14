// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
	Component displayName;
	List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();
	Supplier<ItemStack> iconGenerator;
	BiConsumer<Object, Consumer<Item>> displayItemsGenerator;
	public static Builder builder() { return new Builder(); }
	public Component getDisplayName() { return displayName; }
	public List<ResourceKey<CreativeModeTab>> getTabsBefore() { return tabsBefore; }
	public ItemStack getIconItem() { return iconGenerator.get(); }
	/**
	 * Reruns the generator with null parameters on each call; the game fills the list once in
	 * buildContents.
	 */
	public List<ItemStack> getDisplayItems() { List<ItemStack> items = new ArrayList<>(); displayItemsGenerator.accept(null, item -> items.add(new ItemStack(item))); return items; }
	public static class Builder extends CreativeModeTab {
		public Builder title(Component displayName) { this.displayName = displayName; return this; }
		public Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { tabsBefore = List.of(tabs); return this; }
		public Builder icon(Supplier<ItemStack> iconGenerator) { this.iconGenerator = iconGenerator; return this; }
		public Builder displayItems(BiConsumer<Object, Consumer<Item>> displayItemsGenerator) { this.displayItemsGenerator = displayItemsGenerator; return this; }
		public CreativeModeTab build() { return this; }
	}
}
