/*
 * Enables the plugin by registering executors for six commands, writing default config values, and
 * copying the config into public static fields that the command classes read. onEnable must run
 * config before processData so every string key has a value to read. The plugin and prefix fields
 * are shared global state and stay null until the first enable.
 */
package tk.lorranix.Ads.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import tk.lorranix.Ads.DeveloperCommands.Plugin;
import tk.lorranix.Ads.commands.Discord;
import tk.lorranix.Ads.commands.Forum;
import tk.lorranix.Ads.commands.Skype;
import tk.lorranix.Ads.commands.Teamspeak;
import tk.lorranix.Ads.commands.Website;

public class Main extends JavaPlugin {

	/**
	 * Assigned in onEnable and returned by getPlugin; the reload and stop subcommands pass it to
	 * the plugin manager.
	 */
	public static Main plugin;

	public static String prefix = null;

	public static String website = null;
	/**
	 * Read from keys that get no default, so each flag is false unless the key is set in the file.
	 */
	public static boolean websiteMessageSend;

	public static String forum = null;
	public static boolean forumMessageSend;

	public static String teamspeak = null;
	public static boolean teamspeakMessageSend;

	public static String discord = null;
	public static boolean discordMessageSend;

	public static String skype = null;
	public static boolean skypeMessageSend;

	@Override
	public void onEnable() {
		init();
		config();
		processData();
		plugin = this;
		Bukkit.getConsoleSender().sendMessage(prefix + "§4The Plugin is started! §7| §6Coded by sampledev");
		// Loads config.yml from a path relative to the server's working directory and saves it
		// back.
		File config = new File("plugins//Ads//config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
		try {
			cfg.save(config);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDisable() {
		// prefix still holds the last loaded value here.
		Bukkit.getConsoleSender().sendMessage(prefix + "§4The Plugin is stopped! §7| §6Coded by sampledev");
	}

	public void init() {
		getCommand("ads").setExecutor(new Plugin());
		getCommand("website").setExecutor(new Website());
		getCommand("forum").setExecutor(new Forum());
		getCommand("discord").setExecutor(new Discord());
		getCommand("teamspeak").setExecutor(new Teamspeak());
		getCommand("skype").setExecutor(new Skype());
	}
	public void config() {
		// Reading the file again picks up edits made since the last load, which matters when /ads
		// reload re-runs this method.
		reloadConfig();
		getConfig().options().header("Coded by sampledev | youtube.com/sampledev #");
		getConfig().addDefault("Prefix", "§8[§7Ads§8]§7 ");
		getConfig().addDefault("Website", "Your website or use for disable command "
				+ "Unknown command. Type + \"/help\" + for help.");
		getConfig().addDefault("Forum","Your forum website or use for disable command "
				+ "Unknown command. Type + \"/help\" + for help.");
		getConfig().addDefault("Teamspeak", "Your teamspeak server or use for disable command "
				+ "Unknown command. Type + \"/help\" + for help.");
		getConfig().addDefault("Discord", "Your discord server or use for disable command "
				+ "Unknown command. Type + \"/help\" + for help.");
		getConfig().addDefault("Skype", "Your skype account or use for disable command "
				+ "Unknown command. Type + \"/help\" + for help.");
		// With copyDefaults on, saveConfig writes only the missing keys, and values already in the
		// file are kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	public void processData() {
		// Every "&" becomes "§", not just colour codes, so "&8[&7Ads&8]" turns into "§8[§7Ads§8]".
		prefix = getConfig().getString("Prefix").replace("&", "§");
		websiteMessageSend = getConfig().getBoolean("WebsiteSend");
		website = getConfig().getString("Website").replace("&", "§");
		forumMessageSend = getConfig().getBoolean("ForumSend");
		forum = getConfig().getString("Forum").replace("&", "§");
		// These flag keys differ in case from the string keys, so "teamspeakSend" has to be
		// written exactly like this in the file.
		teamspeakMessageSend = getConfig().getBoolean("teamspeakSend");
		teamspeak = getConfig().getString("Teamspeak").replace("&", "§");
		discordMessageSend = getConfig().getBoolean("discordSend");
		discord = getConfig().getString("Discord").replace("&", "§");
		skypeMessageSend = getConfig().getBoolean("skypeSend");
		skype = getConfig().getString("Skype").replace("&", "§");
	}

	/**
	 * Returns null until the first onEnable has run.
	 */
	public static Main getPlugin() {
		return plugin;
	}

}
