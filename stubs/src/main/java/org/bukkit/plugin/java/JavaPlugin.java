// Stand-in for Bukkit's JavaPlugin: its name, commands and plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private String name;
	private final Map<String, Command> commands = new HashMap<>();
	private YamlConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void setDescription(Map<String, Object> description) {
		name = (String) description.get("name");
		for (String command : ((Map<String, ?>) description.get("commands")).keySet()) {
			commands.put(command, new Command());
		}
	}

	public String getName() {
		return name;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public YamlConfiguration getConfig() {
		// Returns null until reloadConfig runs, unlike Bukkit, which loads the file on first call.
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File("plugins/" + name + "/config.yml"));
	}

	public void saveConfig() {
		try {
			config.save(new File("plugins/" + name + "/config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
