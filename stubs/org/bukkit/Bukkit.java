// Stand-in for Bukkit and its server: loads the plug-in, holds players and commands.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Map<String, Player> players = new HashMap<>();
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static PluginManager pluginManager;

    // Load the class plugin.yml's main names, with its data folder, and enable it
    public static JavaPlugin start(File dataFolder) throws Exception {
        YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        description.getConfigurationSection("commands").getKeys(false).forEach(name -> commands.put(name, new PluginCommand()));
        pluginManager = new PluginManager();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
        plugin.setDataFolder(dataFolder);
        plugin.onEnable();
        return plugin;
    }

    public static Player join(String name, Location location, String... permissions) {
        players.put(name.toLowerCase(), new Player(location, permissions));
        return getPlayer(name);
    }

    /**
     * Exact lowercase match only; Bukkit's getPlayer also matches the start of a name.
     */
    public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static PluginCommand getPluginCommand(String name) { return commands.get(name); }

    // The label, then space-split arguments
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // An unknown label throws NullPointerException here, where Bukkit's dispatchCommand
        // returns false.
        return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
