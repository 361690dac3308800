// Stand-in for a server: loads plugin.yml's plugin and runs each input line as a command.
package org.bukkit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class loads one plugin and runs input lines as commands.
 */
public class Server {
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		Scanner input = new Scanner(System.in, "UTF-8");
		while (input.hasNextLine()) {
			dispatch(plugin, input.nextLine());
		}
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	public static JavaPlugin load() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.setDescription(description);
		Bukkit.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	public static void dispatch(JavaPlugin plugin, String line) throws Exception {
		String[] words = line.trim().split(" +");
		CommandSender sender = Bukkit.getConsoleSender();
		int start = 0;
		if (words.length > 1 && words[1].startsWith("/")) {
			Path ops = Paths.get("ops.txt");
			sender = new Player(words[0], Files.exists(ops) && Files.readAllLines(ops).contains(words[0]));
			start = 1;
		}
		String label = words[start].replaceFirst("^/", "");
		// A disabled plugin's command is skipped silently; Bukkit throws instead.
		if (plugin.getCommand(label) != null && Bukkit.getPluginManager().isPluginEnabled(plugin)) {
			plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, start + 1, words.length));
		}
	}
}
