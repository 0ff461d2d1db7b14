// Stand-in.
package net.minecraft.network.chat;

public record ClickEvent(Action getAction, String getValue) {
	/**
	 * Only RUN_COMMAND exists here.
	 */
	public enum Action { RUN_COMMAND }
}
