// Stand-in.
package net.minecraft.world.scores;

import net.minecraft.ChatFormatting;

public record Team(String getName, ChatFormatting getColor) {}
