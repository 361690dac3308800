/*
 * Runs the Ads plugin inside the stub server and checks what senders see on standard output. load
 * writes config.yml and ops.txt, sends System.out into a buffer and enables a fresh plugin
 * instance. run feeds command lines through Server.dispatch, then returns and clears everything
 * printed since the last call. A line such as "Name /command" runs as a player, who is op only if
 * named in ops.txt, and a bare line runs as the console.
 */
package tk.lorranix.Ads;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class AdsTest {
	private static final File CONFIG = new File("plugins/Ads/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private JavaPlugin plugin;

	private String load(String config) throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), config.getBytes("UTF-8"));
		Files.write(new File("ops.txt").toPath(), "Op".getBytes());
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin = Server.load();
		return run();
	}

	private String run(String... lines) throws Exception {
		for (String line : lines) {
			Server.dispatch(plugin, line);
		}
		String printed = out.toString("UTF-8");
		out.reset();
		// Each player message starts with "[name] ", and the stub Command prints "/label" when an
		// executor returns false, so this fails on any usage line shown to a player.
		assertFalse(printed.contains("] /"));
		return printed;
	}

	@Test
	public void config() throws Exception {
		assertTrue(load("WebsiteSend: true\nWebsite: '&6site'\n").contains("started! §7| §6Coded"));
		String file = new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8");
		// The plugin wrote the file back with a header and copied defaults, such as the Skype
		// text, beside the given value.
		assertTrue(file.startsWith("# Coded by") && file.contains("&6site") && file.contains("Skype: Your"));
		assertEquals("[Op] §6site\n", run("Op /website"));
	}

	@Test
	public void linkCommands() throws Exception {
		for (String command : new String[] {"website", "forum", "teamspeak", "discord", "skype"}) {
			load("WebsiteSend: true\nForumSend: true\nteamspeakSend: true\ndiscordSend: true\nskypeSend: true\n");
			assertTrue(run("Guest /" + command).startsWith("[Guest] Your " + command));
			// A bare line runs as the console, which these commands ignore.
			assertEquals("", run(command));
			load("");
			assertEquals("", run("Guest /" + command));
		}
	}

	@Test
	public void ads() throws Exception {
		load("");
		assertTrue(run("Op /ads").contains("Use: /ads <help|"));
		assertTrue(run("Op /ads help").contains("| Stop"));
		assertTrue(run("Guest /ads").contains("no permissions or use /ads"));
		assertTrue(run("Guest /ads reload").endsWith("§7you have no permissions\n"));
		String developer = run("Guest /ads dev");
		assertTrue(developer.contains("Plugin name » Ads") && !developer.contains("no permissions"));
		assertEquals("", run("ads help"));
	}

	@Test
	public void reloadReadsTheEditedFile() throws Exception {
		load("");
		Files.write(CONFIG.toPath(), "WebsiteSend: true\nWebsite: edited\n".getBytes());
		assertTrue(run("Op /ads reload").contains("stopped! §7| §6Coded"));
		assertEquals("[Op] edited\n", run("Op /website"));
	}

	@Test
	public void stopSilencesTheCommands() throws Exception {
		load("WebsiteSend: true\n");
		assertTrue(run("Op /ads stop").contains("The plugin is stopped!"));
		assertEquals("", run("Op /website"));
	}
}
