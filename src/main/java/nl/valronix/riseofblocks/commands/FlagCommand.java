/*
 * Adds a /flags command with an operator-only admin branch that lists the team flag positions
 * stored in FlagRegistry. The plain command only replies with a fixed notice. The admin branch
 * walks the registry, resolves each stored team name against the scoreboard and sends one chat
 * line per flag with a clickable teleport link.
 */
package nl.valronix.riseofblocks.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.scores.Team;

import nl.valronix.riseofblocks.registry.FlagRegistry;

public class FlagCommand {
    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context, Commands.CommandSelection selection) {
        dispatcher.register(
                Commands.literal("flags").executes(FlagCommand::listFlags)
                        .then(Commands.literal("admin").requires((src) -> src.hasPermission(Commands.LEVEL_GAMEMASTERS)).executes(FlagCommand::listFlagsAdmin))
        );
    }

    public static int listFlags(CommandContext<CommandSourceStack> context) {
        context.getSource().sendSystemMessage(Component.literal("Not available during the grace period."));
        return 1;
    }


    public static int listFlagsAdmin(CommandContext<CommandSourceStack> context) {
        MinecraftServer server = context.getSource().getServer();

        // Registry keys are team names; an entry whose team no longer exists on the scoreboard is
        // skipped without any message.
        for (Map.Entry<String, FlagRegistry.FlagPosition> flag : FlagRegistry.get(server).getAll()) {
            Team team = server.getScoreboard().getPlayerTeam(flag.getKey());
            if (team == null) continue;
            Component flagTeamComponent = Component.literal(team.getName()).withStyle(team.getColor());
            BlockPos pos = flag.getValue().getPos();
            // Coordinates are joined with spaces, e.g. block (10, 64, -3) gives "10 64 -3". That
            // string is reused for the label, the hover text and the /tp command run on click.
            String posStr = pos.getX() + " " + pos.getY() + " " + pos.getZ();
            MutableComponent coordComponent = Component.literal("[" + posStr + "]").withStyle(style -> style
                    .withColor(ChatFormatting.AQUA)
                    .withClickEvent(new ClickEvent(
                            ClickEvent.Action.RUN_COMMAND,
                            "/tp @s " + posStr
                    ))
                    .withHoverEvent(new HoverEvent(
                            HoverEvent.Action.SHOW_TEXT,
                            Component.literal("Click to teleport to " + posStr)
                    ))
            );
            context.getSource().sendSystemMessage(Component.empty().append(flagTeamComponent).append(Component.literal(": ")).append(coordComponent));
        }

        return 1;
    }
}
