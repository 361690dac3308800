// Stand-in for Bukkit's command sender, as the console: prints, holds every permission.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Unlike Bukkit, ignores the node; only op status counts.
	 */
	public boolean hasPermission(String permission) {
		return isOp();
	}

	public boolean isOp() {
		return true;
	}
}
