// Stand-in.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
	Map<String, String> LANGUAGE = new HashMap<>();
	String getString();
	Style getStyle();
	List<Component> getSiblings();
	MutableComponent copy();
	static MutableComponent literal(String text) { return new MutableComponent(text); }
	/**
	 * Translated at creation here, not when rendered.
	 */
	static MutableComponent translatable(String key) { return literal(LANGUAGE.getOrDefault(key, key)); }
	static MutableComponent empty() { return literal(""); }
}
