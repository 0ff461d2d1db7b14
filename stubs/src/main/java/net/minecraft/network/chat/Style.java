// Stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * getColor yields a ChatFormatting here, not the game's TextColor.
 */
public record Style(ChatFormatting getColor, ClickEvent getClickEvent, HoverEvent getHoverEvent) {
	public static final Style EMPTY = new Style(null, null, null);
	public Style withColor(ChatFormatting color) { return new Style(color, getClickEvent, getHoverEvent); }
	public Style withClickEvent(ClickEvent clickEvent) { return new Style(getColor, clickEvent, getHoverEvent); }
	public Style withHoverEvent(HoverEvent hoverEvent) { return new Style(getColor, getClickEvent, hoverEvent); }
}
