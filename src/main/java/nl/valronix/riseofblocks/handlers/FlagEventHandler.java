/*
 * Server-side event hooks that tie each scoreboard team to a single flag block and use it as the
 * team's return point. Placing a flag records its position and dimension in FlagRegistry under the
 * placer's team name and removes that team's previous flag. Dying, or travelling from the End to
 * the Overworld, moves a team member to that recorded position, and breaking a flag reports who
 * broke it. The registry, keyed by team name, is the state shared by these handlers and by the
 * /flags command registered here.
 */
package nl.valronix.riseofblocks.handlers;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.scores.Team;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

import nl.valronix.riseofblocks.blockentities.FlagBlockEntity;
import nl.valronix.riseofblocks.commands.FlagCommand;
import nl.valronix.riseofblocks.registry.FlagRegistry;
import nl.valronix.riseofblocks.registry.ItemRegistry;

@EventBusSubscriber(modid = "riseofblocks")
public class FlagEventHandler {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        FlagCommand.registerCommands(event.getDispatcher(), event.getBuildContext(), event.getCommandSelection());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.Clone event) {
        if (!event.isWasDeath()) return;

        ServerPlayer player = (ServerPlayer) event.getEntity();
        ServerLevel world = player.serverLevel();
        MinecraftServer server = world.getServer();

        Team team = player.getScoreboard().getPlayersTeam(player.getScoreboardName());
        if (team == null) return;

        FlagRegistry.FlagPosition flagPos = FlagRegistry.get(server).get(team.getName());
        if (flagPos == null || flagPos.getPos() == null) return;

        BlockPos pos = flagPos.getPos();
        // The registry stores the dimension as a location, so it is turned back into a level key.
        // If that level is not loaded on this server, the player keeps the normal respawn point.
        ResourceKey<Level> dimensionKey = ResourceKey.create(Registries.DIMENSION, flagPos.getDimension());
        ServerLevel dimension = server.getLevel(dimensionKey);
        if (dimension == null) return;

        // The teleport is passed to the server executor rather than run inline. It aims at the
        // block's centre: +0.5 on X and Z, the block's own Y, keeping the player's current facing.
        server.execute(() -> player.teleportTo(dimension, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, player.getYRot(), player.getXRot()));
    }

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // With the credits marked as seen, leaving the End skips the end-credits screen for
            // this player.
            serverPlayer.seenCredits = true;
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        System.out.println("from: " + event.getFrom() + ", to: " + event.getTo());

        // Only the End-to-Overworld trip is redirected; the rest repeats the respawn lookup and
        // teleports the player to the team's flag.
        if (event.getFrom() != Level.END || event.getTo() != Level.OVERWORLD) return;

        ServerPlayer player = (ServerPlayer) event.getEntity();
        ServerLevel world = player.serverLevel();
        MinecraftServer server = world.getServer();

        Team team = player.getScoreboard().getPlayersTeam(player.getScoreboardName());
        if (team == null) return;

        FlagRegistry.FlagPosition flagPos = FlagRegistry.get(server).get(team.getName());
        if (flagPos == null || flagPos.getPos() == null) return;

        BlockPos pos = flagPos.getPos();
        ResourceKey<Level> dimensionKey = ResourceKey.create(Registries.DIMENSION, flagPos.getDimension());
        ServerLevel dimension = server.getLevel(dimensionKey);
        if (dimension == null) return;

        server.execute(() -> player.teleportTo(dimension, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, player.getYRot(), player.getXRot()));
    }

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getLevel() instanceof ServerLevel world)) return;

        if (!(event.getEntity() instanceof Player player)) return;

        BlockPos pos = event.getPos();
        // The check is queued for one tick later so it reads the block entity after the placement
        // has finished. Non-flag blocks fall through with no change.
        world.getServer().tell(new TickTask(1, () -> {
            BlockEntity be = world.getBlockEntity(pos);

            if (be instanceof FlagBlockEntity flagBe) {
                Team team = player.getScoreboard().getPlayersTeam(player.getScoreboardName());
                if (team == null) return;

                FlagRegistry flagRegistry = FlagRegistry.get(world.getServer());
                FlagRegistry.FlagPosition oldFlagPos = flagRegistry.get(team.getName());
                // A team keeps only one flag. The previous one is removed without drops, in its own
                // dimension, unless the new flag stands on its spot.
                if (oldFlagPos != null) {
                    ServerLevel oldWorld = world.getServer().getLevel(ResourceKey.create(Registries.DIMENSION, oldFlagPos.getDimension()));
                    // Example: an old flag at (5, 70, 5) in the Nether and a new one at the same
                    // coordinates in the Overworld are in different levels, so the old one is
                    // destroyed.
                    if (oldWorld != null && (oldWorld != world || !oldFlagPos.getPos().equals(pos))) {
                        oldWorld.destroyBlock(oldFlagPos.getPos(), false, player);
                    }
                }

                // Both the block entity and the registry get the team name: breaks read the owner
                // from the block, respawns find the position from the team.
                flagBe.setTeamName(team.getName());
                FlagRegistry.FlagPosition flagPos = new FlagRegistry.FlagPosition(pos, world.dimension().location());
                flagRegistry.put(team.getName(), flagPos);
            }
        }));
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel world)) return;

        BlockPos pos = event.getPos();
        BlockEntity be = world.getBlockEntity(pos);

        if (!(be instanceof FlagBlockEntity flagBe)) return;

        Player player = event.getPlayer();
        Team playerTeam = player.getTeam();
        // The owner is looked up by the name stored in the block entity; if that team is gone, the
        // break goes ahead with no message.
        Team flagTeam = world.getServer().getScoreboard().getPlayerTeam(flagBe.getTeamName());
        if (flagTeam == null) return;
        Component flagTeamComponent = Component.literal(flagBe.getTeamName()).withStyle(flagTeam.getColor());

        if (playerTeam == null) {
            world.getServer().sendSystemMessage(
                    Component.literal("Flag for team ")
                            .append(flagTeamComponent)
                            .append(" was destroyed by an unassigned player!")
            );
            world.getServer().sendSystemMessage(Component.literal("Player: ").append(player.getName()));
            return;
        }

        if (flagTeam.equals(playerTeam)) {
            world.getServer().sendSystemMessage(
                    Component.literal("Flag for team ")
                            .append(flagTeamComponent)
                            .append(" was destroyed by a member of the team!")
            );
            world.getServer().sendSystemMessage(Component.literal("Player: ").append(player.getName()));
            
            // A team member breaking their own flag gets a fresh flag item spawned at the block's
            // centre, so it can be placed again.
            ItemStack stack = new ItemStack(ItemRegistry.FLAG.get());
            ItemEntity itemEntity = new ItemEntity(world, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, stack);
            world.addFreshEntity(itemEntity);

            return;
        }

        Component playerTeamComponent = Component.literal(playerTeam.getName()).withStyle(playerTeam.getColor());
        // Only a break by another team is broadcast to every player, as chat rather than the
        // action bar since the overlay argument is false.
        world.getServer().getPlayerList().broadcastSystemMessage(Component.empty()
                        .append(Component.literal("[Rise of Blocks] ").withStyle(ChatFormatting.GOLD))
                        .append("Flag for team ").append(flagTeamComponent)
                        .append(" has been broken by ")
                        .append(player.getName().copy().withStyle(playerTeam.getColor()))
                        .append(" from team ")
                        .append(playerTeamComponent)
                        .append("!"),
                false);
    }
}
