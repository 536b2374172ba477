/*
 * Sets up the plugin when the server enables it and tears it down on disable. onEnable stores the
 * static instance, creates the file manager, then loads the config and lang files, registers the
 * two interact listeners and attaches the executor for the "lockpick" command. The order matters
 * because the listener and command constructors read getInstance(), and messages need the lang
 * file handed to Lang first.
 */
package com.pelmetix.lockpicks;

import com.pelmetix.lockpicks.commands.CmdLockPick;
import com.pelmetix.lockpicks.file.CustomFile;
import com.pelmetix.lockpicks.file.FileManager;
import com.pelmetix.lockpicks.listeners.Lockpick;
import com.pelmetix.lockpicks.listeners.MysteryLockpick;
import com.pelmetix.lockpicks.util.Lang;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Lockpicks extends JavaPlugin {
    /**
     * Shared handle that other classes read through getInstance(); it is null before onEnable and
     * after onDisable.
     */
    private static Lockpicks instance;

    public FileManager fileManager;

    @Override
    public void onEnable() {
        // Must be set before the listeners and command are built, since their constructors store
        // getInstance().
        instance = this;
        fileManager = new FileManager();

        // Register files and default config
        registerFiles();

        // Register listeners
        registerListeners();

        // Register commands
        registerCommands();
    }

    @Override
    public void onDisable() {
        instance = null;
        fileManager = null;
    }

    public static Lockpicks getInstance() {
        return instance;
    }

    private void registerFiles() {
        // Copies defaults from the bundled config so keys missing on disk still resolve.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        CustomFile langFile = new CustomFile("lang");
        langFile.getFile().options().copyDefaults(true);
        langFile.saveDefaultFile();
        // Registered so the command can later fetch it by the name "lang".
        fileManager.registerFile(langFile);

        // Set language file
        Lang.setFile(langFile.getFile());
    }

    private void registerListeners() {
        List<Listener> listeners = new ArrayList<>();
        listeners.add(new Lockpick());
        listeners.add(new MysteryLockpick());

        for (Listener listener : listeners) {
            Bukkit.getPluginManager().registerEvents(listener, this);
        }
    }

    private void registerCommands() {
        getCommand("lockpick").setExecutor(new CmdLockPick());
    }
}
