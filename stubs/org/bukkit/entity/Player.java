// Stand-in for Bukkit's Player; slot 0 is the hand, empty as AIR.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final Location location;
    private final List<String> permissions;
    private final Inventory inventory = new Inventory(36);
    private Inventory openInventory;
    private double health = 20;

    public Player(Location location, String... permissions) {
        this.location = location;
        this.permissions = Arrays.asList(permissions);
    }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { messages.add(message); }
    public Inventory getInventory() { return inventory; }
    public void setItemInHand(ItemStack item) { inventory.getContents()[0] = item; }
    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }
    /**
     * Health just stops at 0, with no death or events.
     */
    public void damage(double amount) { health = Math.max(0, health - amount); }
    public double getHealth() { return health; }
    /**
     * Always 20, while Bukkit reports the player's set maximum.
     */
    public double getMaxHealth() { return 20; }
    public void openInventory(Inventory inventory) { openInventory = inventory; }
    public Inventory getOpenInventory() { return openInventory; }

    public ItemStack getItemInHand() {
        ItemStack item = inventory.getContents()[0];
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    /**
     * Plays nothing.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { }
    public void updateInventory() { }
}
