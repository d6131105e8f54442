/*
 * Runs the MobKills plug-in from target/classes on StandInServer, drives it with console lines,
 * and checks both what senders are told and the config.yml it leaves under the temporary root.
 * Each test calls start(), which enables the plug-in, and stop() runs onDisable; config() then
 * reads the saved counts back as a map. Lines printed by every server in one test pile up in the
 * one output buffer, so lines() sees them all in order.
 */
package me.Quaritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;
import standin.StandInServer;

// Each test loads the plug-in by its plugin.yml on the stand-in server, with plugins/ in a temporary folder.
class MobKillsTest {
	// The keys that the listeners and /mobkills read and write; each starts with its mob's type.
	static final List<String> KEYS = List.of("Zombie kills", "Creeper kills", "Spider kills", "CaveSpider kills", "Cow Kills", "Skeleton Kills", "Pig Kills", "Sheep Kills", "Chicken Kills", "Slime Kills");

	@TempDir
	File root;
	final ByteArrayOutputStream output = new ByteArrayOutputStream();

	StandInServer start() throws Exception {
		return new StandInServer(new File("target/classes"), root, new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	File configFile() {
		return new File(root, "plugins/MobKills/config.yml");
	}

	Map<String, Object> config() throws IOException {
		try (Reader in = Files.newBufferedReader(configFile().toPath())) {
			return new Yaml().load(in);
		}
	}

	List<String> lines() {
		return output.toString(StandardCharsets.UTF_8).lines().toList();
	}

	// Every key at the same count, but for one.
	static Map<String, Object> counts(int count, String key, int other) {
		Map<String, Object> counts = new LinkedHashMap<>();
		// A null key matches no entry, so counts(1, null, 1) gives every key 1, while counts(0,
		// "Pig Kills", 7) gives Pig Kills 7 and every other key 0.
		KEYS.forEach(k -> counts.put(k, k.equals(key) ? other : count));
		return counts;
	}

	@Test
	void startWritesEveryCountAndKeepsStoredOnes() throws Exception {
		configFile().getParentFile().mkdirs();
		Files.writeString(configFile().toPath(), "Pig Kills: 7\n");
		start();
		assertEquals(counts(0, "Pig Kills", 7), config());
	}

	@Test
	void playerKillsCountTheirMobAndTellTheKiller() throws Exception {
		StandInServer server = start();
		for (String key : KEYS) {
			// The first word names the entity interface the server loads by reflection, so
			// "CaveSpider kills" gives CaveSpider.
			String mob = key.split(" ")[0];
			server.console("kill " + mob + " Steve");
			List<String> lines = lines();
			assertEquals("[Steve] \u00A7a" + mob + " killed", lines.get(lines.size() - 1));
		}
		server.stop();
		// A cave spider is not counted as a spider too.
		assertEquals(counts(1, null, 1), config());
	}

	@Test
	void deathsWithoutPlayerCountNothingAndKillsLeaveOtherMobsAlone() throws Exception {
		StandInServer server = start();
		server.console("kill Creeper");
		server.console("kill Cow Alex");
		server.stop();
		// The Creeper dies with no killer, so only the cow kill prints a line.
		assertEquals(List.of("[Alex] \u00A7aCow killed"), lines());
		assertEquals(counts(0, "Cow Kills", 1), config());
	}

	@Test
	void mobkillsShowsPlayersTheCountsAndSavesThemAndGivesTheConsoleTheUsage() throws Exception {
		StandInServer server = start();
		server.console("kill Sheep Alex");
		server.console("cmd Steve mobkills");
		assertEquals(1, config().get("Sheep Kills"));
		server.console("cmd console mobkills");
		List<String> lines = lines();
		assertEquals("[Steve] \u00A7a### MobKills ###", lines.get(1));
		assertTrue(lines.contains("[Steve] \u00A761\u00A7c Sheep have been killed on this server!"));
		assertEquals(9, lines.stream().filter(l -> l.startsWith("[Steve] \u00A760\u00A7c ")).count());
		// Index 0 is the kill line, 1 the header and 2 to 11 the ten counts. That puts the
		// console's usage at 12: plugin.yml's usage text, which the server sends when onCommand
		// returns false.
		assertEquals("[CONSOLE] /mobkills (players only)", lines.get(12));
		assertEquals(13, lines.size());
	}

	@Test
	void stopSavesTheCountsForTheNextStart() throws Exception {
		StandInServer server = start();
		server.console("kill Chicken Steve");
		server.stop();
		// The second server reads the config.yml the first one saved under the same root, and its
		// output is appended to the first server's output in the buffer.
		start().console("cmd Steve mobkills");
		assertTrue(lines().contains("[Steve] \u00A761\u00A7c Chickens have been killed on this server!"));
	}
}
