/*
 * Sends Main.discord to a player while Main.discordMessageSend is true; other senders get nothing.
 */
package tk.lorranix.Ads.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.lorranix.Ads.main.Main;

public class Discord implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		if (cs instanceof Player && Main.discordMessageSend) {
			cs.sendMessage(Main.discord);
		}
		// True even when nothing is sent, so no usage line is shown.
		return true;
	}

}
