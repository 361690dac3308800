/*
 * Answers the /ads command for players only: with no arguments it shows usage or a refusal
 * depending on the ads.admin permission, and with one argument it shows a credits block to anyone
 * or, for admins and operators, prints help, reloads or stops the plugin. Messages use the shared
 * Main.prefix, so they depend on Main having loaded its config.
 */
package tk.lorranix.Ads.DeveloperCommands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.lorranix.Ads.main.Main;

public class Plugin implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		// Console and command-block senders fall through and get no reply.
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (args.length == 0) {
				if (p.hasPermission("ads.admin")) {
					p.sendMessage(Main.prefix + "§7Use: /ads <help|developer|rl|stop>" );
				} else {
					p.sendMessage(Main.prefix + "§7you have no permissions or use /ads");
				}
			} else if (args.length == 1) {
				// This is answered before the permission check, to every player.
				if (args[0].equalsIgnoreCase("developer") || args[0].equalsIgnoreCase("dev")) {
					p.sendMessage("§7[§7----------------------------------------§7]");
					p.sendMessage("§7»§7 Developer » §6sampledev");
					p.sendMessage("§7»§7 Plugin name » " + Main.getPlugin().getName());
					p.sendMessage("§7»§7 Lizenz » Public");
					p.sendMessage("§7»§7 §5Discord §7» Cooming soon!!");
					p.sendMessage("§7»§7 §4Youtube §7» §4youtube.com/sampledev");
					p.sendMessage("§7[§7----------------------------------------§7]");
				} else if (p.hasPermission("ads.admin") || p.isOp()) {
					// The three subcommand checks are separate ifs matching distinct words, so an
					// admin's unknown argument such as "foo" gets no message at all.
					if (args[0].equalsIgnoreCase("help")) {
						p.sendMessage(Main.prefix + "§7» §7Ads §7«");
						p.sendMessage(Main.prefix + "§7» /ads help | All Commands");
						p.sendMessage(Main.prefix + "§7» /ads developer|dev | The Coder from the Plugin");
						p.sendMessage(Main.prefix + "§7» /ads reload | Reload this Plugin");
						p.sendMessage(Main.prefix + "§7» /ads stop | Stop this Plugin");
					}

					if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
						// Disabling then enabling the same instance runs onDisable and then
						// onEnable, which re-reads config.yml into Main's static fields.
						Bukkit.getPluginManager().disablePlugin(Main.plugin);
						Bukkit.getPluginManager().enablePlugin(Main.plugin);
						p.sendMessage(Main.prefix + "§7The plugin is reloaded!");
					}

					if (args[0].equalsIgnoreCase("stop")) {
						Bukkit.getPluginManager().disablePlugin(Main.plugin);
						p.sendMessage(Main.prefix + "§7The plugin is stopped!");
					}
				} else {
					p.sendMessage(Main.prefix + "§7you have no permissions");
				}
			} else {
				// Two or more arguments always get this reply, whatever the permissions.
				p.sendMessage(Main.prefix + "§7you have no permissions or use /ads");
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}

}
