// Stand-in for the server's plug-in base class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin
{
	public void onEnable() {
	}

	public Logger getLogger()
	{
		return Logger.getLogger(getClass().getName());
	}
}
