/*
 * Drives the mod through a scripted server. Before each test a new server gets teams red and blue,
 * alice (red, op), bob (blue) and carl (no team), and alice places a red flag at 1 64 1. Each test
 * feeds console lines and compares the messages logged meanwhile, joined by "|". The tests cover
 * flag placing and breaking, respawns and dimension changes, the /flags command, saving and
 * loading, and the blast-resistance config file.
 */
package nl.valronix.riseofblocks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import org.junit.jupiter.api.*;

import nl.valronix.riseofblocks.blockentities.FlagBlockEntity;
import nl.valronix.riseofblocks.registry.*;

class RiseOfBlocksTest {
	/**
	 * Logged when carl, who has no team, breaks the red flag; two tests expect it.
	 */
	static final String BY_CARL = "Flag for team red was destroyed by an unassigned player!|Player: carl";
	/**
	 * Relative to the working directory; the config tests delete and rewrite this file.
	 */
	static final Path CONFIG = Path.of("config/riseofblocks-blastresistance.json");
	MinecraftServer server;

	@BeforeEach
	void start() throws Exception {
		// Mods load only on the first start, so every test gets a fresh server but shares
		// registries, block settings and the config.
		server = MinecraftServer.start();
		run("team red red", "team blue blue", "join alice red", "join bob blue", "join carl", "op alice", "place alice 1 64 1");
	}

	String run(String... lines) {
		// from marks where the log stood, so only messages produced by these lines are returned.
		int from = server.log.size();
		for (String line : lines) server.handleConsoleInput(line);
		return String.join("|", server.log.subList(from, server.log.size()).stream().map(Component::getString).toList());
	}

	Style style(int part) {
		// The last message is "name: " with the player's message appended as sibling 0; part then
		// picks a piece of that message, e.g. style(2) is its third part.
		return server.log.get(server.log.size() - 1).getSiblings().get(0).getSiblings().get(part).getStyle();
	}

	@Test
	void loadRegistersTheFlagAndItsTab() {
		assertEquals("Rise of Blocks after [minecraft:combat], icon riseofblocks:flag: [riseofblocks:flag]", run("tabs"));
	}

	@Test
	void placingKeepsOneFlagPerTeam() {
		// The expected log holds just two reports of the red flag being destroyed, plus the
		// position line printed by the dim step; every other step logs nothing.
		assertEquals(BY_CARL + "|" + BY_CARL + "|alice at the_nether 0.0 64.0 0.0", run("place alice 2 64 2", "place carl 3 64 3", "break carl 1 64 1", "break carl 3 64 3",
				"break carl 2 64 2", "place alice 2 64 2", "break carl 2 64 2", "place alice 2 64 2", "dim alice the_nether", "place alice 2 64 2", "break carl 2 64 2"));
	}

	@Test
	void respawnAndLeavingTheEndGoToTheTeamFlag() {
		// bob is expected to have seenCredits set just from joining.
		assertTrue(server.getPlayerList().getPlayerByName("bob").seenCredits);
		// Worked trace: a death puts alice at the centre of her flag at 1 64 1, so 1.5 64.0 1.5,
		// while bob stays at the plain respawn 0 64 0. Going to the End keeps her coordinates.
		// Leaving the End for the Nether keeps 0 64 0, but leaving it for the Overworld brings her
		// back to the flag.
		assertEquals("alice at overworld 1.5 64.0 1.5|bob at overworld 0.0 64.0 0.0|alice at the_end 1.5 64.0 1.5|alice at the_nether 0.0 64.0 0.0"
				+ "|alice at the_end 0.0 64.0 0.0|alice at overworld 1.5 64.0 1.5",
				run("die alice", "die bob", "dim alice the_end", "dim alice the_nether", "dim alice the_end", "dim alice overworld"));
	}

	@Test
	void breakingAFlagIsReportedByWhoBrokeIt() {
		String broken = ": [Rise of Blocks] Flag for team blue has been broken by alice from team red!";
		// Breaking another team's flag is broadcast to all three players; breaking one's own flag,
		// or carl breaking it, is reported differently.
		assertEquals(BY_CARL + "|Flag for team red was destroyed by a member of the team!|Player: alice|alice" + broken + "|bob" + broken + "|carl" + broken,
				run("break carl 1 64 1", "place alice 1 64 1", "break alice 1 64 1", "place bob 2 64 2", "break alice 2 64 2"));
		// Exactly one item is expected in the Overworld: a flag item at the centre of 1 64 1.
		ItemEntity drop = (ItemEntity) server.getLevel(Level.OVERWORLD).getAllEntities().iterator().next();
		assertEquals("1.5 64.0 1.5", drop.getX() + " " + drop.getY() + " " + drop.getZ());
		assertSame(ItemRegistry.FLAG.get(), drop.getItem().getItem());
	}

	@Test
	void flagsAnswersEveryoneAndAdminListsFlagsForOpsOnly() {
		// bob is not an op, so the admin literal fails its requirement and the dispatcher answers
		// that the command is unknown.
		assertEquals("bob: Not available during the grace period.|bob: Unknown or incomplete command|alice: red: [1 64 1]|alice: blue: [2 64 -3]",
				run("bob /flags", "bob /flags admin", "place bob 2 64 -3", "alice /flags admin"));
		// Part 0 is the team name in its team colour, and part 2 holds the coordinates in aqua,
		// with a click that teleports there and a hover hint.
		assertEquals("BLUE AQUA /tp @s 2 64 -3 Click to teleport to 2 64 -3",
				style(0).getColor() + " " + style(2).getColor() + " " + style(2).getClickEvent().getValue() + " " + ((Component) style(2).getHoverEvent().value()).getString());
		// Once blue's team is gone its flag drops out of the admin list, and breaking that flag
		// logs nothing.
		server.getScoreboard().removePlayerTeam(server.getScoreboard().getPlayerTeam("blue"));
		assertEquals("alice: red: [1 64 1]", run("alice /flags admin", "break alice 2 64 -3"));
	}

	@Test
	void flagsSurviveARestart() {
		run("dim bob the_nether", "place bob 2 64 2");
		FlagRegistry registry = FlagRegistry.get(server);
		// The flag registry must round-trip through save and load, compared by the text of all
		// entries.
		assertEquals(registry.getAll().toString(), FlagRegistry.load(registry.save(new CompoundTag(), null), null).getAll().toString());
		FlagBlockEntity restored = new FlagBlockEntity(null, null);
		restored.loadWithComponents(server.getLevel(Level.NETHER).getBlockEntity(new BlockPos(2, 64, 2)).saveWithoutMetadata(null), null);
		assertEquals("blue", restored.getTeamName());
		// A fresh entity saves no team key, so loading it must clear the previously loaded "blue".
		restored.loadWithComponents(new FlagBlockEntity(null, null).saveWithoutMetadata(null), null);
		assertNull(restored.getTeamName());
	}

	float setupWith(String config) throws Exception {
		// A null config deletes the file so that load has to handle a missing file.
		if (config == null) Files.deleteIfExists(CONFIG); else Files.writeString(CONFIG, config);
		// Re-posting setup reruns every setup listener, which re-reads the file and reapplies
		// overrides.
		MinecraftServer.MOD_BUS.post(new FMLCommonSetupEvent());
		return BlockRegistry.FLAG.get().getExplosionResistance();
	}

	@Test
	void blastResistanceOverridesComeFromTheConfig() throws Exception {
		// With no file the flag keeps resistance 0 and an empty JSON object is written.
		assertEquals(0, setupWith(null));
		assertEquals("{}", Files.readString(CONFIG));
		assertEquals(1200, setupWith("{\"riseofblocks:flag\": 1200.0}"));
		// Unparsable JSON must leave no custom entry for the flag.
		setupWith("not json");
		assertFalse(BlastResistanceOverrideConfig.hasCustomResistance(BuiltInRegistries.BLOCK.getKey(BlockRegistry.FLAG.get())));
	}
}
