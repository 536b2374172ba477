/*
 * Builds player-facing chat messages: each constant pairs a language-file key with fallback text,
 * and toString looks that key up in the configuration handed to setFile. setFile must run before
 * any message is turned into a string, because the shared LANG field is null until then.
 * Placeholders such as %arg% are returned unreplaced.
 */
package com.pelmetix.lockpicks.util;

import com.pelmetix.lockpicks.Lockpicks;

import org.bukkit.configuration.file.FileConfiguration;

public enum Lang {

    ERR_BAD_INT("bad-int", "Specify a number for arg %arg%!"),
    ERR_BAD_TERRITORY("bad-territory", "You can't use a lockpick in this territory."),
    ERR_FULL_INVENTORY("inventory-full", "You don't have enough room to receive a lockpick."),
    ERR_MISSING_PERM("missing-permission", "You need the permission %permission% to use this command."),
    ERR_PLAYER_OFFLINE("player-offline", "%target% is not online."),
    ERR_SPECIFY_LOCKPICK("specify-lockpick", "Specify a lockpick to give for arg %arg%."),
    ERR_SPECIFY_PLAYER("specify-player", "Specify a player for arg %arg%."),
    ERR_UNKNOWN_LOCKPICK("unknown-lockpick", "Unknown lockpick tier '%tier%'"),
    LOCKPICK_FAILED("lockpick-failed", "You were unable to open the chest using your lockpick"),
    LOCKPICK_OPENED("lockpick-opened", "You've opened a Mystery Lockpick and received a %tier% lockpick!"),
    LOCKPICK_RECEIVED("lockpick-received", "You've been given %amount%x %tier% Lockpick"),
    LOCKPICK_USED("lockpick-used", "You were able to open the chest using your lockpick!"),
    PREFIX("prefix", "&b&l<&a&lLockpicks&f&l> &7");

    private final String path;
    private final String def;
    /**
     * Shared by every constant and read on each toString call, so calling setFile again changes
     * all later messages.
     */
    private static FileConfiguration LANG;

    Lang(String path, String def) {
        this.path = path;
        this.def = def;
    }

    public static void setFile(FileConfiguration config) {
        LANG = config;
    }

    @Override
    public String toString() {
        Lockpicks plugin = Lockpicks.getInstance();

        StringBuilder builder = new StringBuilder();
        // The prefix flag is read from the plugin's main config, not from the language file.
        if (plugin.getConfig().getBoolean("Use-Prefix")) {
            builder.append(LANG.getString(PREFIX.path, PREFIX.def));
        }
        // A missing key yields the built-in default text.
        builder.append(LANG.getString(this.path, this.def));

        // Prefix and message pass through one colorize call together.
        return Util.colorize(builder.toString());
    }

}
