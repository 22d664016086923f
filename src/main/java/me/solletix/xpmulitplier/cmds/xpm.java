/*
 * Handles /xpmultiplier for players with xpm.admin or op: with no arguments it shows help, "set"
 * stores a numeric multiplier in config and announces it to everyone, "reset" or "remove" stores 0
 * and announces the end, and "reload" rereads the config. The static isXpSet flag is read by the
 * kill listener through getXpState and decides whether the multiplier applies. It is not
 * persisted, so it starts false after each server start even if the config still holds a
 * multiplier.
 */
package me.solletix.xpmulitplier.cmds;

import me.solletix.xpmulitplier.Core;
import me.solletix.xpmulitplier.centerText.cText;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class xpm implements CommandExecutor {
	Plugin plugin = Core.getPlugin(Core.class);
	/**
	 * Static, so every xpm instance and the listener see the same flag; only set and reset change
	 * it.
	 */
	private static boolean isXpSet = false;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders get false, so Bukkit shows the command's usage
		// text.
		if (!(sender instanceof Player)) return false;
		Player player = (Player) sender;
		if (player.hasPermission("xpm.admin") || player.isOp()) {
			if (cmd.getName().equalsIgnoreCase("xpmultiplier")) {
				if (args.length == 0) {
					//xpm command help
					for (int i=1;i<6;i++) { 
						player.sendMessage("    ");
					}
					cText.sendCenteredMessage(player, "&d&lXP MULTIPLIER (by Quillon)");
					cText.sendCenteredMessage(player, "&b/xpm set <amount> (Sets amount xp gets multiplied by)");
					cText.sendCenteredMessage(player, "&b/xpm reset (Puts xp back to normal)");
					cText.sendCenteredMessage(player, "&b/xpm reload (Reloads config file)");
					for (int i=1;i<4;i++) { 
						player.sendMessage("    ");
					}
					player.getWorld().playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
					//this will occur if they just type /xpm	 
				}
				else if (args[0].equalsIgnoreCase("set")) { 	
					// Only this branch can return true; help, reset and reload all reach the final
					// return false.
					return multiplier(player, args);
				}
				else if (args[0].equalsIgnoreCase("reset")||args[0].equalsIgnoreCase("remove")) {
					// The value is not saved here; the listener stops multiplying because isXpSet
					// becomes false, not because of the zero.
					plugin.getConfig().set("Multiplier",0);
					player.sendMessage(Core.colormsg(plugin.getConfig().getString("prefix")) + " " + Core.colormsg(plugin.getConfig().getString("messages.reset")));
					player.getWorld().playSound(player.getLocation(), Sound.DRINK, 2, 1);
					//Broadcast multiplier removal message
					for (int i=1;i<11;i++) { 
						// Ten blank lines before the announcement and three after push it into
						// view.
						cText.broadcastCenteredMessage(player, "     ");
					}
					cText.broadcastCenteredMessage(player, "&c&l&n" + player.getName() + "&c&l&n's&c XP Multiplier is no longer active!");
					for (Player p : Bukkit.getOnlinePlayers()) {
						p.getWorld().playSound(p.getLocation(), Sound.ENDERMAN_SCREAM, 1, 2);
					}
					for (int i=1;i<4;i++) { 
						cText.broadcastCenteredMessage(player, "     ");
					}
					isXpSet=false;
				}
				else if (args[0].equalsIgnoreCase("reload")) {
					// Leaves isXpSet unchanged, so an active multiplier keeps applying using
					// whatever value the file holds.
					plugin.reloadConfig();
					player.sendMessage(Core.colormsg(plugin.getConfig().getString("prefix")) + Core.colormsg("&b Config has been reloaded!"));
					player.getWorld().playSound(player.getLocation(), Sound.ARROW_HIT, 2, 1);
				}
			}
		}
		else {
			// Unlike the other replies, this message has no prefix.
			player.sendMessage(Core.colormsg(plugin.getConfig().getString("messages.noperms")));
		}
		return false;
	}

	//args[1] is the number the player wants the multiplier to be
	public boolean multiplier(CommandSender sender, String[] args) { 
		// The unchecked cast relies on onCommand having already confirmed that the sender is a
		// Player.
		Player player = (Player) sender;
		if (args.length >= 2) { //at least 2 arguments, so a number was given
			if(Core.isDouble(args[1])) { //Make sure it is a number
				// For "/xpm set 2.5", 2.5 is stored as a double under Multiplier.
				plugin.getConfig().set("Multiplier", Double.parseDouble(args[1])); //Set multiplier
				// Echoes the raw argument, so "2.50" appears exactly as typed.
				player.sendMessage(Core.colormsg(plugin.getConfig().getString("prefix")) + Core.colormsg("&b XP is now multiplied by " +args[1]));
				for (int i=1;i<11;i++) { 
					cText.broadcastCenteredMessage(player, "     ");
				}
				cText.broadcastCenteredMessage(player, "&d&l&n" + player.getName() + "&d has activated a &d&l" + args[1] + "&d&lx &dXP Multiplier!");
				for (Player p : Bukkit.getOnlinePlayers()) {
					p.getWorld().playSound(p.getLocation(), Sound.GHAST_SCREAM, 2, 3);
				}
				for (int i=1;i<4;i++) {
					cText.broadcastCenteredMessage(player, "     ");
				}
				player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 2, 1);
				// The flag is set only after the value is stored, so the listener never multiplies
				// by a missing value.
				isXpSet=true;
				// Saves the value to the file, but not the flag.
				plugin.saveConfig();
				return true;
			}
			else { //if args dont work then they must not have used a number therefore forward them to next error message
				player.sendMessage(Core.colormsg(plugin.getConfig().getString("prefix")) + Core.colormsg("&b Please enter a number you want the xp to be multiplied by"));
				player.getWorld().playSound(player.getLocation(), Sound.CLICK, 2, 1);
			}
		}
		else { //if no number was entered then forward
			player.sendMessage(Core.colormsg(plugin.getConfig().getString("prefix")) + Core.colormsg("&b Please enter a number you want the xp to be multiplied by"));
			player.getWorld().playSound(player.getLocation(), Sound.CLICK, 2, 1);
		}
		return false;
	}
	/**
	 * Called on every kill to decide whether to scale the XP.
	 */
	public static boolean getXpState() {
		return isXpSet;
	}

}
