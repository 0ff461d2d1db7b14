// Stand-in.
package net.minecraft.network.chat;

/**
 * Every Action instance compares equal here, because the record has no components; in Minecraft,
 * SHOW_TEXT and the other actions are distinct.
 */
public record HoverEvent(Action<?> getAction, Object value) {
	public record Action<T>() { public static final Action<Component> SHOW_TEXT = new Action<>(); }
}
