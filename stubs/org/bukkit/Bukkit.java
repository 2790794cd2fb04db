// Stand-in for the Bukkit API: the server's worlds.
package org.bukkit;

import java.util.List;

public final class Bukkit{
	/**
	 * Always this one world, unlike Bukkit, which asks the running server.
	 */
	static final List<World> worlds = List.of(new World());

	public static List<World> getWorlds(){
		return worlds;
	}
}
