// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.plugin.*;

public class JavaPlugin extends Plugin {
	static JavaPlugin plugin;

	public JavaPlugin() {
		plugin = this;
		reloadConfig();
	}

	/**
	 * Returns the latest plugin, whatever class is asked.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> c) { return (T) plugin; }
	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getGlobal(); }
	public Command getCommand(String name) { return description.commands.get(name); }
}
