// Stand-in for the server's YAML configuration: each value, defaults too, under its whole path.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
	Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try (FileReader reader = new FileReader(file)) {
			Map<String, Object> values = new Yaml().load(reader);
			if (values != null)
				configuration.values = values;
		} catch (IOException e) {
		}
		return configuration;
	}

	public void addDefault(String path, Object value) {
		values.putIfAbsent(path, value);
	}

	public YamlConfiguration options() {
		return this;
	}

	/**
	 * Empty here, since addDefault already puts defaults among the saved values; Bukkit keeps them
	 * apart and saves them only after copyDefaults(true).
	 */
	public void copyDefaults(boolean copy) {
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		}
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return (List<String>) values.getOrDefault(path, new ArrayList<>());
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number ? ((Number) values.get(path)).intValue() : 0;
	}
}
