// Stand-in for the server: it loads the named worlds and enables the plug-in; a tick is 50 ms.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
	static Map<String, World> worlds = new HashMap<>();

	public static void main(String[] worldNames) throws Exception {
		for (String name : worldNames)
			worlds.put(name, new World(name));
		Map<String, Object> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) plugin.get("main")).newInstance()).onEnable();
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	/**
	 * Unlike Bukkit, which runs the task on the server's main thread, this stub uses a fresh
	 * background thread.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}
}
