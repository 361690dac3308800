// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class here; Bukkit's PluginManager is an interface.
 */
public class PluginManager {
	private final Set<JavaPlugin> enabled = new HashSet<>();

	public void enablePlugin(JavaPlugin plugin) {
		if (enabled.add(plugin)) {
			plugin.onEnable();
		}
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
		}
	}

	public boolean isPluginEnabled(JavaPlugin plugin) {
		return enabled.contains(plugin);
	}
}
