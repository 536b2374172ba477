/*
 * Turns a right-click with the mystery lockpick item, matched by item meta against the
 * Mystery-Lockpick config entry, into one random tier lockpick. Winnable tiers go into a list once
 * per point of Win-Chance, so one uniform draw from it is a weighted pick. Then one mystery item
 * is taken from the hand and the chosen tier's item is added to the inventory.
 */
package com.pelmetix.lockpicks.listeners;

import com.pelmetix.lockpicks.Lockpicks;
import com.pelmetix.lockpicks.util.ItemUtil;
import com.pelmetix.lockpicks.util.Lang;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class MysteryLockpick implements Listener {
    private Lockpicks plugin;

    public MysteryLockpick() {
        this.plugin = Lockpicks.getInstance();
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        // Only right clicks, on air or on a block, open a mystery lockpick.
        if (!e.getAction().equals(Action.RIGHT_CLICK_AIR) && !e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            return;
        }

        Player player = e.getPlayer();

        if (player.getItemInHand() == null || player.getItemInHand().getType().equals(Material.AIR)) {
            return;
        }

        ItemStack handItem = player.getItemInHand();
        ItemStack mysteryLockpick = ItemUtil.parseItem(plugin.getConfig(), "Mystery-Lockpick");
        List<String> tierChances = new ArrayList<>();

        if (!handItem.getItemMeta().equals(mysteryLockpick.getItemMeta())) {
            return;
        }

        e.setCancelled(true);

        // A full inventory is allowed only when the held stack is a single item, because removing
        // it frees the hand slot for the prize.
        if (player.getInventory().firstEmpty() == -1 && handItem.getAmount() != 1) {
            player.sendMessage(Lang.ERR_FULL_INVENTORY.toString());
            return;
        }

        // Each winnable tier is added once per point of win chance (at least once)
        for (String tier : plugin.getConfig().getConfigurationSection("Tiers").getKeys(false)) {
            if (!plugin.getConfig().getBoolean("Tiers." + tier + ".Winnable")) {
                continue;
            }

            // Example: tier A with 3 and tier B with 1 fill the list as A, A, A, B, giving A a 75%
            // chance.
            int winChance = plugin.getConfig().getInt("Tiers." + tier + ".Win-Chance");

            // A zero weight is raised to 1 so a winnable tier can still be drawn; a negative value
            // adds no entries.
            if (winChance == 0) {
                winChance = 1;
            }

            for (int i = 0; i < winChance; i++) {
                tierChances.add(tier);
            }
        }

        // If no tier is winnable the list is empty and nextInt throws IllegalArgumentException.
        String selectedTier = tierChances.get(new Random().nextInt(tierChances.size()));
        ItemStack lockpick = ItemUtil.parseItem(plugin.getConfig(), "Tiers." + selectedTier + ".Item");

        // The mystery item is consumed before the prize is added, which frees the slot that the
        // full-inventory check relied on.
        if (handItem.getAmount() == 1) {
            player.setItemInHand(null);
        } else {
            handItem.setAmount(handItem.getAmount() - 1);
        }

        player.getInventory().addItem(lockpick);
        // Resends the inventory to the client so the cancelled interaction does not leave a stale
        // hand slot on screen.
        player.updateInventory();
        player.playSound(player.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        player.sendMessage(Lang.LOCKPICK_OPENED.toString().replace("%tier%", selectedTier));
    }
}
