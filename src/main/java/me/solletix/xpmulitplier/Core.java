/*
 * Bukkit plugin entry point that registers the kill listener and the xpmultiplier command on
 * enable, writes default config keys to disk, and logs a banner padded with blank lines. It also
 * provides static helpers for '&' color codes and numeric checks that the command uses.
 */
package me.solletix.xpmulitplier;

import me.solletix.xpmulitplier.cmds.xpm;
import me.solletix.xpmulitplier.events.entityKillEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {

	private void loadConfig() {
		// Copies defaults from the bundled config into the loaded one, so saveConfig writes any
		// missing keys to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new entityKillEvent(), this);
		getCommand("xpmultiplier").setExecutor(new xpm());
		loadConfig();

		PluginDescriptionFile pdffile = getDescription();
		// Runs for i = 1 to 8, giving eight blank log lines before and after the banner.
		for (int i = 1;i<9;i++) {
			getLogger().info("   ");

		}
		getLogger().info("XP Multiplier");
		getLogger().info("by Quillon");
		getLogger().info(pdffile.getVersion() + " has been enabled");
		for (int i = 1;i<9;i++) {
			getLogger().info("   ");

		}
	}

	public void onDisable() {
		// Rereads the file before saving, so in-memory changes that were never saved are not
		// written.
		reloadConfig();
		saveConfig();
	}
	/**
	 * Turns '&' codes into section-sign codes, e.g. "&b" becomes aqua.
	 */
	public static String colormsg(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	/**
	 * Accepts anything Double.parseDouble accepts, such as "-2" or "1e2".
	 */
	public static boolean isDouble(String input) {
        try {
            Double.parseDouble(input);
            return true;
        }
        catch( NumberFormatException e ) {
            return false;
        }	
	}
}
