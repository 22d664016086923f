/*
 * Starts the plugin once in a separate JVM through the org.bukkit.Bukkit main class, feeds it one
 * scripted session of joins, commands and mob kills, and keeps the config text it wrote plus
 * everything it printed. Each test then checks that shared output by regular expression, with
 * section signs turned into ampersands, so the patterns depend on the order of the script.
 */
package me.solletix.xpmulitplier;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;
import org.junit.*;
import org.yaml.snakeyaml.Yaml;

public class CoreTest {
	static String written, out;

	@BeforeClass
	public static void play() throws Exception {
		File dir = new File("target/server" + System.nanoTime()), config = new File(dir, "plugins/XPMultiplier/config.yml");
		dir.mkdirs();
		Process server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit", "../classes").directory(dir).start();
		// Polls until the plugin has written its config, so the edit below lands before the
		// scripted reload reads the file.
		while (config.length() == 0) {
			Thread.sleep(9);
		}
		written = new String(Files.readAllBytes(config.toPath()));
		Files.write(config.toPath(), written.replace("[XPM]", "[New]").getBytes());
		server.getOutputStream().write("op A\nA /xpm reload\njoin B\nA /xpm\nA /xpmultiplier\nA /xpm set\nA /xpm set two\nB /xpm set 3\nC /xpm set 3\nkill 10 A\nA /xpm set 2.5\nkill 10 A\nkill 10\nA /xpm reset\nkill 10 A\nA /xpm set 2\nA /xpm remove\nkill 10 A".getBytes());
		server.getOutputStream().close();
		// The \A delimiter makes the whole stream one token, which ends once the closed input ends
		// the server's loop.
		out = new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next().replace('\u00a7', '&');
	}

	@Test
	public void enableWritesTheDefaults() {
		assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), (Object) new Yaml().load(written));
	}

	@Test
	public void reloadReadsTheEditedFile() {
		assertTrue(out.startsWith("A: &6[New]&b Config has been reloaded!"));
	}

	@Test
	public void helpIsCentredUnderBothNames() {
		assertTrue(out.matches("(?s)(.*A: {19}&d&lXP MULTIPLIER .*\nA: {5}&b/xpm set <.*){2}"));
	}

	@Test
	public void setMultipliesKillsByPlayersOnlyWhenAnOpGivesANumber() {
		assertTrue(out.matches("(?s).*(A: &6\\[New]&b Please enter a number .*\nA: \\(CLICK\\)\n){2}B: &cNo permission\\.\nmob drops 10 XP\nA: &6\\[New]&b XP is now multiplied by 2\\.5\n.*\nB: {16}&d&l&nA&d has activated a &d&l2\\.5&d&lx .*\nmob drops 25 XP\nmob drops 10 XP\n.*"));
	}

	@Test
	public void resetAndRemoveEndTheMultiplier() {
		assertTrue(out.matches("(?s).*25 XP(.*A: &6\\[New] &cXP is back to normal\\.\n.*mob drops 10 XP\n){2}"));
	}
}
