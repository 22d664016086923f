// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Map<String, Player> players = new LinkedHashMap<>();
	static List<Listener> listeners = new ArrayList<>();

	/**
	 * The plugin argument is ignored in this stub.
	 */
	public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }

	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
		JavaPlugin plugin = (JavaPlugin) loader.loadClass("" + new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).yml.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		for (String[] words; in.hasNextLine() && !(words = in.nextLine().split(" "))[0].equals("stop"); ) {
			if (words[0].matches("join|op")) {
				players.put(words[1], new Player(words[1], words[0].equals("op")));
			}
			else if (words[0].equals("kill")) {
				Player killer = players.get(words[words.length - 1]);
				EntityDeathEvent event = new EntityDeathEvent();
				event.entity = () -> killer;
				event.droppedExp = Integer.parseInt(words[1]);
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Each @EventHandler method gets the death event whatever its
							// parameter type, unlike Bukkit, which calls only handlers for that
							// event.
							method.invoke(listener, event);
						}
					}
				}
				System.out.println("mob drops " + event.droppedExp + " XP");
			}
			else {
				String label = words[1].substring(1);
				plugin.getCommand(label).executor.onCommand(players.containsKey(words[0]) ? players.get(words[0]) : new org.bukkit.command.CommandSender() {}, plugin.getCommand(label), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
