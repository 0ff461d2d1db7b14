// Stand-in.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;
	MutableComponent(String text) { this.text = text; }
	public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
	public MutableComponent append(String text) { return append(Component.literal(text)); }
	/**
	 * Treats every format as a colour; the game also applies bold, italic and reset.
	 */
	public MutableComponent withStyle(ChatFormatting format) { return withStyle(style -> style.withColor(format)); }
	public MutableComponent withStyle(UnaryOperator<Style> modifier) { style = modifier.apply(style); return this; }
	public String getString() { return text + String.join("", siblings.stream().map(Component::getString).toList()); }
	public Style getStyle() { return style; }
	public List<Component> getSiblings() { return siblings; }
	public MutableComponent copy() { MutableComponent copy = new MutableComponent(text).withStyle(style -> this.style); copy.siblings.addAll(siblings); return copy; }
}
