/*
 * Starts the stub server without a config file, then checks the written defaults, the daylight
 * rule and that world time follows wall-clock time.
 */
package de.soltetra.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalTime;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.junit.Test;

public class StartTest
{
	static long ticks() {
		LocalTime now = LocalTime.now();
		// Converts wall time at 1000 ticks per hour, with 6:00 being tick 0: 12:30 gives 12000 +
		// 500 + 18000 = 30500, so 6500.
		return (now.getHour() * 1000 + now.getMinute() * 50 / 3 + 18000) % 24000;
	}

	@Test
	public void firstStartWritesDefaultsAndSetsTheClock() throws Exception {
		File file = new File("plugins/RealTime/config.yml");
		file.delete();
		long before = ticks();
		Bukkit.main(new String[] {"world"});
		Thread.sleep(1000);
		World world = Bukkit.getWorld("world");
		// The minute may roll over during the wait, so either reading passes.
		assertTrue(world.getTime() == before || world.getTime() == ticks());
		assertEquals("false", world.getGameRuleValue("doDaylightCycle"));
		assertEquals("[world, world2]", Start.getInstance().getWorldsNames().toString());
		assertEquals("Worlds: [world, world2]\nUpdate.Intervall: 10\n", new String(Files.readAllBytes(file.toPath())));
	}
}
