// Stand-in for the Bukkit API: a world's weather.
package org.bukkit;

/**
 * Weather is plain fields that tests set directly; Bukkit's World is an interface.
 */
public class World{
	public boolean storm, thundering;
	public int weatherDuration, thunderDuration;

	public boolean hasStorm(){
		return storm;
	}

	public void setStorm(boolean storm){
		this.storm = storm;
	}

	public void setThundering(boolean thundering){
		this.thundering = thundering;
	}

	public void setWeatherDuration(int ticks){
		weatherDuration = ticks;
	}

	public void setThunderDuration(int ticks){
		thunderDuration = ticks;
	}
}
