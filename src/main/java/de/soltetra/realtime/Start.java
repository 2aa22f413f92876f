/*
 * Keeps the configured worlds' time in step with the server's wall clock. On enable it reads
 * config.yml from plugins/RealTime, or writes one with two default world names and a 10-second
 * interval. It then turns off the daylight cycle in each listed world that is loaded, and
 * schedules a repeating task that sets those worlds' time from the clock. The world list read at
 * enable is shared with the task and returned by getWorldsNames.
 */
package de.soltetra.realtime;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.Metrics;

public class Start extends JavaPlugin
{
	File dir = new File("plugins/RealTime");
	File file = new File("plugins/RealTime/config.yml");
	ArrayList<String> worlds = new ArrayList<>();
	int intervall;
	/**
	 * Set in onEnable, so getInstance returns null before the plugin is enabled.
	 */
	private static Start instance;

	@Override
	public void onEnable() {
		instance = this;
		try {
			new Metrics(instance).start();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		YamlConfiguration configuration = 
				YamlConfiguration.loadConfiguration(file);
		
		if (file.exists())
			configuration = YamlConfiguration.loadConfiguration(file);
		else {
			// mkdir creates only the last directory, so this relies on the plugins folder already
			// existing.
			dir.mkdir();
			ArrayList<String> deworlds = new ArrayList<>();
			deworlds.add("world");
			deworlds.add("world2");
			configuration.addDefault("Worlds", deworlds);
			configuration.addDefault("Update.Intervall", 10);
			// Without copyDefaults the added defaults would not be written to the saved file.
			configuration.options().copyDefaults(true);
			try {
				configuration.save(file);
			}
			catch (IOException e) {
				this.getLogger().severe("Cannot save 'config.yml'!");
				this.getLogger().severe(e.getMessage());
			}
		}
		worlds = (ArrayList<String>) configuration.getStringList("Worlds");
		intervall = configuration.getInt("Update.Intervall");
		// With no worlds configured, no task is scheduled at all.
		if (worlds == null  || worlds.size() == 0)
			return;
		
		if (intervall <= 0) intervall = 10;
		
		for (String world : worlds)
		{
			World w = Bukkit.getWorld(world);
			if (w == null) continue;
			w.setGameRuleValue("doDaylightCycle", "false");
		}
		
		// The delay of 0 runs the first sync at once, and the period is 20 ticks per second times
		// the interval in seconds.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(instance, new Runnable(){
			@Override
			public void run() {
				for (String world : worlds)
				{
					// Worlds that are not loaded are skipped on each run and retried on the next.
					if (Bukkit.getWorld(world) == null) continue;
					World w = Bukkit.getWorld(world);
					DateFormat clock = new SimpleDateFormat("HHmm");
					// Wall clock "HHmm" plus a trailing zero, minutes times 5/3, gives ticks; tick 0 is 06:00
					String stamp = clock.format(new Date())+"0";
					int time = Integer.parseInt(stamp);
					// time % 1000 is the minutes times ten, and adding two thirds of it stretches
					// 60 minutes to 100 units.
					time += time % 1000 * 2 / 3;
					// Worked example: at 14:30 it gives 14500, minus 6000 gives 8500. At
					// 03:15 it gives 3250 - 6000 = -2750, which wraps to 21250.
					time -= 6000;
					if (time < 0) {
						time += 24000;
					}
					w.setTime(time);
				}
			}
		}, 0L, 20L * intervall);
		
	}
	
	public ArrayList<String> getWorldsNames()
	{
		return this.worlds;
	}
	
	public static Start getInstance()
	{
		return instance;
	}
	
}
