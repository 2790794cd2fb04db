// Stand-in for the Bukkit API: a plugin's base class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.*;

public abstract class JavaPlugin{
	/**
	 * Named by the simple class name; Bukkit's plugin logger uses the full class name.
	 */
	final Logger logger = Logger.getLogger(getClass().getSimpleName());

	public Logger getLogger(){
		return logger;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
