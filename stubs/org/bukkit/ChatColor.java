// Stand-in for the Bukkit API: chat colours, each turning into its colour code.
package org.bukkit;

public enum ChatColor{
	YELLOW, DARK_PURPLE, RED;

	public String toString(){
		return "\u00a7" + "e5c".charAt(ordinal());
	}
}
