// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) { root.then(command); return command; }
	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = root;
		for (String word : input.split(" ")) node = node == null ? null : node.getChild(word, source);
		// Throws IllegalArgumentException; Brigadier throws the checked CommandSyntaxException.
		if (node == null || node.getCommand() == null) throw new IllegalArgumentException("Unknown or incomplete command");
		return node.getCommand().applyAsInt(new CommandContext<>(source));
	}
}
