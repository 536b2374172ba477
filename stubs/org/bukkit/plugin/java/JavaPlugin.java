// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private File dataFolder;
    private FileConfiguration config;

    public void onEnable() { }
    public void onDisable() { }
    public void setDataFolder(File dataFolder) { this.dataFolder = dataFolder; }
    public File getDataFolder() { return dataFolder; }
    public InputStream getResource(String filename) { return getClass().getResourceAsStream("/" + filename); }
    public PluginCommand getCommand(String name) { return Bukkit.getPluginCommand(name); }
    public void saveDefaultConfig() { saveResource("config.yml", false); }

    // The data folder's config.yml, with the jar's copy behind it
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
            config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("config.yml"))));
        }
        return config;
    }

    // Copy a file of the jar into the data folder
    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        try {
            dataFolder.mkdirs();
            if (replace || !file.exists()) {
                // A missing resource throws NullPointerException here; Bukkit throws
                // IllegalArgumentException.
                Files.copy(getResource(resourcePath), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            // Bukkit logs a failed copy; here it throws.
            throw new UncheckedIOException(e);
        }
    }
}
