/*
 * Builds display items from the plug-in's YAML, running the name and each lore line through
 * Util.colorize.
 */
package com.pelmetix.lockpicks.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {

    // Build the item described by Material, Name and Lore under path
    public static ItemStack parseItem(FileConfiguration config, String path) {
        // An unknown Material name throws IllegalArgumentException, and a missing one throws
        // NullPointerException, from Material.valueOf.
        ItemStack item = new ItemStack(Material.valueOf(config.getString(path + ".Material")));
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        for (String line : config.getStringList(path + ".Lore")) {
            lore.add(Util.colorize(line));
        }

        // A missing Name reaches colorize as null and throws; a missing Lore only gives an empty
        // lore.
        meta.setDisplayName(Util.colorize(config.getString(path + ".Name")));
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
