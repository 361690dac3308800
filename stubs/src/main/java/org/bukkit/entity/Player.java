// Stand-in for Bukkit's player: an op holds every permission, any other player none.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		// Prints a name prefix, unlike Bukkit, which sends the message to the client.
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean isOp() {
		return op;
	}
}
