// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;

public class Player implements org.bukkit.command.CommandSender {
	String name;
	boolean op;

	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	/**
	 * Sounds show as chat lines naming the sound here.
	 */
	public World getWorld() { return (location, sound, volume, pitch) -> sendMessage("(" + sound + ")"); }
	public Location getLocation() { return new Location(); }
}
