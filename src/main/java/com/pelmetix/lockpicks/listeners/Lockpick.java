/*
 * Lets a player open a chest or trapped chest in another faction's claim by using a held item
 * whose meta matches a configured tier's item. The normal interaction is cancelled, and one pick
 * is consumed before a chance roll against the tier's Success-Chance. Success opens the chest's
 * inventory; failure may kill the player if the tier sets Kill-On-Fail.
 */
package com.pelmetix.lockpicks.listeners;

import com.pelmetix.lockpicks.Lockpicks;
import com.pelmetix.lockpicks.util.ItemUtil;
import com.pelmetix.lockpicks.util.Lang;
import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Lockpick implements Listener {
    private Lockpicks plugin;

    public Lockpick() {
        this.plugin = Lockpicks.getInstance();
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        // Only the block type is checked, not the action, so left and right clicks on a chest both
        // reach the tier loop.
        if (e.getClickedBlock() == null || (!e.getClickedBlock().getType().equals(Material.CHEST) && !e.getClickedBlock().getType().equals(Material.TRAPPED_CHEST))) {
            return;
        }

        Player player = e.getPlayer();
        FPlayer fPlayer = FPlayers.getInstance().getByPlayer(player);

        if (player.getItemInHand() == null || player.getItemInHand().getType().equals(Material.AIR)) {
            return;
        }

        // Tiers are tried in config key order, and each tier's item is rebuilt from config on
        // every iteration.
        for (String tier : plugin.getConfig().getConfigurationSection("Tiers").getKeys(false)) {
            ItemStack lockpick = ItemUtil.parseItem(plugin.getConfig(), "Tiers." + tier + ".Item");

            // Matching uses item meta alone, so the stack's amount and type play no part.
            if (!lockpick.getItemMeta().equals(player.getItemInHand().getItemMeta())) {
                continue;
            }

            // Cancelling before the territory check means the chest stays closed even when the
            // territory check below refuses the attempt.
            e.setCancelled(true);

            // Lockpicks only work in another faction's claimed land
            if (Board.getInstance().getFactionAt(new FLocation(player.getLocation())).isWarZone() ||
                Board.getInstance().getFactionAt(new FLocation(player.getLocation())).isSafeZone() ||
                Board.getInstance().getFactionAt(new FLocation(player.getLocation())).isWilderness() ||
                Board.getInstance().getFactionAt(new FLocation(player.getLocation())).equals(fPlayer.getFaction())) {
                player.sendMessage(Lang.ERR_BAD_TERRITORY.toString());
                return;
            }

            // The cast holds because the block was checked above to be a chest or trapped chest.
            Chest clickedChest = (Chest) e.getClickedBlock().getState();
            Random random = new Random();
            // A missing Success-Chance key reads as 0.
            int successChance = plugin.getConfig().getInt("Tiers." + tier + ".Success-Chance");

            // The pick is used up before the roll, so it is lost whether or not the attempt
            // succeeds.
            if (player.getItemInHand().getAmount() == 1) {
                player.setItemInHand(null);
            } else {
                player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
            }

            // nextInt(100) gives 0 to 99, and only rolls above the chance fail; with chance 70,
            // rolls 0 to 70 succeed (71%), and any chance of 99 or more always succeeds.
            if (random.nextInt(100) > successChance) {
                player.sendMessage(Lang.LOCKPICK_FAILED.toString());
                player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 1.0F, 1.0F);

                if (plugin.getConfig().getBoolean("Tiers." + tier + ".Kill-On-Fail")) {
                    // The damage exceeds the player's maximum health by 20.
                    player.damage(player.getMaxHealth() + 20);
                }

                return;
            }

            player.sendMessage(Lang.LOCKPICK_USED.toString());
            player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
            // The chest's inventory is opened directly because the normal open was cancelled
            // above.
            player.openInventory(clickedChest.getInventory());
        }
    }

}
