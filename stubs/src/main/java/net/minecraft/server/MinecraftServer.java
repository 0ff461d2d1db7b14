// Stand-in.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class MinecraftServer {
	public static final IEventBus MOD_BUS = BusBuilder.builder().build(), EVENT_BUS = BusBuilder.builder().build();
	private static boolean modsLoaded;

	public static void main(String[] args) throws Exception {
		MinecraftServer server = start();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::handleConsoleInput);
	}

	public static MinecraftServer start() throws Exception {
		if (!modsLoaded) {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (var root : Collections.list(loader.getResources(""))) if (root.getProtocol().equals("file")) {
				Path base = Path.of(root.toURI());
				for (Path file : Files.walk(base).filter(file -> file.toString().endsWith(".class")).toList()) {
					Class<?> type = Class.forName(base.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader);
					if (type.isAnnotationPresent(EventBusSubscriber.class)) EVENT_BUS.register(type);
					Mod mod = type.getAnnotation(Mod.class);
					if (mod == null) continue;
					Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(loader.getResourceAsStream("assets/" + mod.value() + "/lang/en_us.json")), new TypeToken<Map<String, String>>() {}));
					type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
				}
			}
			MOD_BUS.post(new FMLCommonSetupEvent());
			modsLoaded = true;
		}
		MinecraftServer server = new MinecraftServer();
		EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
		return server;
	}

	public final List<Component> log = new ArrayList<>();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
	private final Scoreboard scoreboard = new Scoreboard();
	private final PlayerList playerList = new PlayerList(new LinkedHashMap<>());
	private final Set<String> ops = new HashSet<>();
	private final List<Runnable> tasks = new ArrayList<>();
	public MinecraftServer() { for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) levels.put(dimension, new ServerLevel(this, dimension)); }
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public Scoreboard getScoreboard() { return scoreboard; }
	public PlayerList getPlayerList() { return playerList; }
	/**
	 * Always waits for tickServer; the game runs the task at once when already on the server
	 * thread.
	 */
	public void execute(Runnable task) { tasks.add(task); }
	public void tell(TickTask task) { tasks.add(task); }
	public void sendSystemMessage(Component message) { log.add(message); System.out.println(message.getString()); }

	public void handleConsoleInput(String line) {
		String[] words = line.trim().split(" +");
		ServerPlayer player = playerList.getPlayerByName(words[words.length > 1 && !words[1].startsWith("/") ? 1 : 0]), moved = null;
		ServerLevel level = player == null ? getLevel(Level.OVERWORLD) : player.serverLevel();
		BlockPos pos = words.length > 4 ? new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])) : null;
		switch (words[0]) {
			case "team" -> scoreboard.addPlayerTeam(words[1], ChatFormatting.valueOf(words[2].toUpperCase()));
			case "join" -> {
				playerList.placeNewPlayer(player = new ServerPlayer(level, words[1]));
				if (words.length > 2) scoreboard.addPlayerToTeam(words[1], scoreboard.getPlayerTeam(words[2]));
				EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			}
			case "op" -> ops.add(words[1]);
			case "place" -> {
				level.setBlock(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("riseofblocks:flag")).defaultBlockState(), 3);
				EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player, pos));
			}
			case "break" -> {
				EVENT_BUS.post(new BlockEvent.BreakEvent(player, pos));
				level.destroyBlock(pos, false, player);
			}
			case "die" -> moved = respawn(player, true, getLevel(Level.OVERWORLD));
			case "dim" -> {
				ServerLevel to = getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(words[2])));
				if (level.dimension() == Level.END) player = respawn(player, false, to);
				else player.teleportTo(to, player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
				EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(moved = player, level.dimension(), to.dimension()));
			}
			case "tabs" -> BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> sendSystemMessage(Component.literal(tab.getDisplayName().getString() + " after "
					+ tab.getTabsBefore().stream().map(ResourceKey::location).toList() + ", icon " + id(tab.getIconItem()) + ": " + tab.getDisplayItems().stream().map(MinecraftServer::id).toList())));
			default -> {
				try {
					dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player, ops.contains(words[0]) ? 4 : 0));
				} catch (IllegalArgumentException e) {
					player.sendSystemMessage(Component.literal(e.getMessage()));
				}
			}
		}
		tickServer();
		if (moved != null) sendSystemMessage(Component.literal(moved.getScoreboardName() + " at " + moved.serverLevel().dimension().location().getPath() + " " + moved.getX() + " " + moved.getY() + " " + moved.getZ()));
	}

	public void tickServer() { List<Runnable> due = List.copyOf(tasks); tasks.clear(); due.forEach(Runnable::run); }

	private static ResourceLocation id(ItemStack stack) { return BuiltInRegistries.ITEM.getKey(stack.getItem()); }

	/**
	 * Clone is posted before the fixed 0 64 0 teleport, so a listener that moves the player at
	 * once is overwritten, while work it queues runs at the next tickServer; the game takes the
	 * respawn position through PlayerList.
	 */
	private ServerPlayer respawn(ServerPlayer player, boolean death, ServerLevel level) {
		ServerPlayer respawned = new ServerPlayer(level, player.getScoreboardName());
		EVENT_BUS.post(new PlayerEvent.Clone(respawned, death));
		respawned.teleportTo(level, 0, 64, 0, 0, 0);
		playerList.placeNewPlayer(respawned);
		return respawned;
	}
}
