/*
 * Loads one YAML file from the plug-in's data folder, read once when the object is built, with the
 * jar's same-named file as defaults for keys it lacks; saveDefaultFile writes that copy out but
 * doesn't reload what getFile returns.
 */
package com.pelmetix.lockpicks.file;

import com.pelmetix.lockpicks.Lockpicks;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CustomFile {
    private Lockpicks plugin;
    private final String name;
    private final File file;
    private final FileConfiguration config;

    // <name>.yml in the data folder, the jar's copy behind it
    public CustomFile(String name) {
        this.plugin = Lockpicks.getInstance();
        this.name = name;
        this.file = new File(plugin.getDataFolder(), name + ".yml");
        this.config = YamlConfiguration.loadConfiguration(file);
        // Needs <name>.yml in the jar: getResource gives null otherwise and the reader throws
        // NullPointerException.
        config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getResource(name + ".yml"), StandardCharsets.UTF_8)));
    }

    public String getName() {
        return name;
    }

    public FileConfiguration getFile() {
        return config;
    }

    // Write the jar's copy when the data folder has none
    public void saveDefaultFile() {
        if (!file.exists()) {
            plugin.saveResource(name + ".yml", false);
        }
    }
}
