/*
 * A Bukkit plugin that lets a permitted sender switch its weather powers on or off and then start,
 * stop or query rain in the first loaded world. onCommand checks one argument against a chain of
 * independent if blocks. The enable and disable words change the static flag through zeusEnabled,
 * while rain, storm and toggle act only while the flag is true, calling startRain or stopRain.
 * Help and check answer whatever the flag is.
 */
package meldadex.bukkitplugins.zeus;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Zeus extends JavaPlugin{
	
	/**
	 * This is static, so every instance shares it, and it starts false: disable, rain, storm and toggle do
	 * nothing until Zeus is enabled.
	 */
	private static boolean isEnabled;
	CommandMap commandMap;
	Command command;
	
	public void onEnable(){
		getLogger().info("Zeus watches over your lands with much care!");
	}
	
	public void zeusEnabled(boolean state){
		isEnabled = state;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// Only the first world in Bukkit's list is read or changed, whichever world the sender is
		// in.
		World world = Bukkit.getWorlds().get(0);
		command.register(commandMap);
		if(command.getName().equalsIgnoreCase("zeus") || command.getName().equalsIgnoreCase("z")){
			if(!sender.hasPermission("zeus-downfall.zeus")){
				// Returning false makes Bukkit show the command's usage text instead of a
				// permission message.
				return false;
			}else{
				// This accepts exactly one argument, so zero or two or more arguments fall through
				// to return false.
				if(args.length > 0 && args.length < 2){
					if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("h")){
						sender.sendMessage(ChatColor.YELLOW + "Available arguments:");
						sender.sendMessage(ChatColor.YELLOW + "help (h), enable (e), disable (d), rain (r), storm (s), toggle (t), check (c)");
					}
					if((args[0].equalsIgnoreCase("disable") || args[0].equalsIgnoreCase("d")) && isEnabled){
						zeusEnabled(false);
						sender.sendMessage(ChatColor.YELLOW + "The power of " + ChatColor.DARK_PURPLE + "Zeus" + ChatColor.YELLOW + " has been disabled!");
					}else if(args[0].equalsIgnoreCase("disable") || (args[0].equalsIgnoreCase("d") && !isEnabled)){
						sender.sendMessage(ChatColor.DARK_PURPLE + "Zeus" + ChatColor.RED + " is already disabled!");
 					}
					if((args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("e")) && !isEnabled){
						zeusEnabled(true);
						sender.sendMessage(ChatColor.YELLOW + "Revel in the glory of " + ChatColor.DARK_PURPLE + "Zeus!");
					}else if(args[0].equalsIgnoreCase("enable") || (args[0].equalsIgnoreCase("e")&& isEnabled)){
						sender.sendMessage(ChatColor.DARK_PURPLE + "Zeus" + ChatColor.RED + " is already enabled!");
					}
					// Rain only starts a storm and never stops one, unlike storm and toggle, which
					// both flip the current state.
					if((args[0].equalsIgnoreCase("rain") || args[0].equalsIgnoreCase("r")) && isEnabled){
						if(world.hasStorm()){
							sender.sendMessage(ChatColor.RED + "It's already storming!");
						}else if(!world.hasStorm()){
							startRain(world);
						}
					}
					if((args[0].equalsIgnoreCase("storm") || args[0].equalsIgnoreCase("s")) && isEnabled){
						if(world.hasStorm()){
							stopRain(world);
						}else if(!world.hasStorm()){
							startRain(world);
						}
					}
					if((args[0].equalsIgnoreCase("toggle") || args[0].equalsIgnoreCase("t")) && isEnabled){
						if(world.hasStorm()){
							stopRain(world);
						}else if(!world.hasStorm()){
							startRain(world);
						}
					}
					if(args[0].equalsIgnoreCase("check") || (args[0].equalsIgnoreCase("c"))){
						if(world.hasStorm()){
							sender.sendMessage(ChatColor.RED + "It's currently storming.");
						}else if(!world.hasStorm()){
							sender.sendMessage(ChatColor.RED + "It's not storming.");
						}
					}
				}else{
					return false;
				}
				// Any single argument gets true here, including an unknown word that matched no
				// block and sent no message.
				return true;
			}
		}else{
			return false;
		}
	}
	
	public void stopRain(World world){
		//Stop lightning
		int duration = (300 + new Random().nextInt(600)) * 20;
		world.setWeatherDuration(duration);
		world.setThunderDuration(duration);
        world.setStorm(false);
        world.setThundering(false);
	}
	
	public void startRain(World world){
		// The thunder state is left as it is.
		world.setStorm(true);
	}
	
	public void onDisable(){
		getLogger().info("Zeus looks upon you with worry, as you are no longer utilizing his powers :(");
	}

}
