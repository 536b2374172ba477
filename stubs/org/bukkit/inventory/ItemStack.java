// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount = 1;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    /**
     * Gives the live meta; Bukkit's getItemMeta gives a copy.
     */
    public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
