// Stand-in for MCStats' Metrics: it sends nothing.
package org.mcstats;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics
{
	public Metrics(JavaPlugin plugin) {
	}

	public void start() throws IOException {
	}
}
