// Stand-in for a world of the server: it prints each change it is told.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World
{
	String name;
	Map<String, String> rules = new HashMap<>();
	volatile long time;

	World(String name) {
		this.name = name;
	}

	public void setGameRuleValue(String rule, String value) {
		rules.put(rule, value);
		System.out.println(name + ": " + rule + " = " + value);
	}

	public String getGameRuleValue(String rule) {
		return rules.get(rule);
	}

	public void setTime(long time) {
		this.time = time;
		System.out.println(name + ": time = " + time);
	}

	public long getTime() {
		return time;
	}
}
