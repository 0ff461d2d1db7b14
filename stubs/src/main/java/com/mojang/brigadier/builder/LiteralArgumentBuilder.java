// Stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
	private final String literal;
	private final Map<String, LiteralArgumentBuilder<S>> arguments = new HashMap<>();
	private Predicate<S> requirement = source -> true;
	private ToIntFunction<CommandContext<S>> command;
	protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	/**
	 * A same-named child replaces the old one; Brigadier merges them.
	 */
	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> argument) { arguments.put(argument.literal, argument); return this; }
	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
	public ToIntFunction<CommandContext<S>> getCommand() { return command; }
	public LiteralArgumentBuilder<S> getChild(String literal, S source) {
		LiteralArgumentBuilder<S> child = arguments.get(literal);
		return child != null && child.requirement.test(source) ? child : null;
	}
}
