// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public Map<String, Object> yml;
	public Map<String, Command> commands = new HashMap<>();

	public PluginDescriptionFile(InputStream in) {
		yml = new Yaml().load(in);
		((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, options) -> {
			Command command = new Command(name);
			commands.put(name, command);
			// Every command needs an aliases list here; Bukkit allows none.
			options.get("aliases").forEach(alias -> commands.put(alias, command));
		});
	}

	public String getVersion() { return "" + yml.get("version"); }
}
