// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] contents;

    public Inventory(int size) { contents = new ItemStack[size]; }
    public ItemStack[] getContents() { return contents; }
    public int firstEmpty() { return Arrays.asList(contents).indexOf(null); }

    // With no empty slot, the item is left over
    public void addItem(ItemStack item) {
        // Does not merge into like stacks, which Bukkit's addItem tries first.
        if (firstEmpty() >= 0) {
            contents[firstEmpty()] = item;
        }
    }
}
