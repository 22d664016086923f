// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class Plugin {
	protected PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	File file = new File("plugins/" + description.yml.get("name"), "config.yml");
	FileConfiguration config;

	public FileConfiguration getConfig() { return config; }

	public void reloadConfig() {
		config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try (Reader in = new FileReader(file)) {
			// A saved section replaces its whole default section here; Bukkit falls back per key.
			config.values.putAll(new Yaml().load(in));
		} catch (IOException e) { //no file yet
		}
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(config.values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
