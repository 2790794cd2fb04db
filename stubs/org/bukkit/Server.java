// Stand-in for a Bukkit server: loads the plugin that plugin.yml names and takes commands
// typed on its console, which holds every permission, until the input ends.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender{
	public void sendMessage(String message){
		System.out.println(message.replaceAll("\u00a7.", ""));
	}

	public boolean hasPermission(String name){
		return true;
	}

	public static void main(String[] args) throws Exception{
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split(" +");
			((Map<String, Map>) yml.get("commands")).forEach((name, command) -> {
				if((name.equals(words[0]) || ((List) command.get("aliases")).contains(words[0]))
						&& !plugin.onCommand(new Server(), new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))){
					System.out.println(((String) command.get("usage")).replace("<command>", words[0]));
				}
			});
		}
		plugin.onDisable();
	}
}
