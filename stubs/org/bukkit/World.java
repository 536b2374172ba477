// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
    public final List<ItemStack> droppedItems = new ArrayList<>();

    /**
     * Only records it; Bukkit spawns an Item.
     */
    public void dropItem(Location location, ItemStack item) { droppedItems.add(item); }
}
