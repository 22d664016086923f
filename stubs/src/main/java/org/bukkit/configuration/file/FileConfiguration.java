// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public Map<String, Object> values = new LinkedHashMap<>(), defaults;

	public FileConfiguration(Map<String, Object> defaults) { this.defaults = defaults; }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { if (value) defaults.forEach(values::putIfAbsent); }
	public void set(String path, Object value) { values.put(path, value); }
	/**
	 * A missing path throws here, unlike Bukkit, which returns 0.
	 */
	public double getDouble(String path) { return Double.parseDouble(getString(path)); }

	public String getString(String path) {
		Object section = values;
		for (String key : path.split("\\.")) {
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return Objects.toString(section, null);
	}
}
