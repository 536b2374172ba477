package com.pelmetix.lockpicks.commands;

import com.pelmetix.lockpicks.Lockpicks;
import com.pelmetix.lockpicks.util.ItemUtil;
import com.pelmetix.lockpicks.util.Lang;
import com.pelmetix.lockpicks.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CmdLockPick implements CommandExecutor {
    private Lockpicks plugin;

    public CmdLockPick() {
        this.plugin = Lockpicks.getInstance();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            if (!sender.hasPermission("lockpicks.usage")) {
                sender.sendMessage(Lang.ERR_MISSING_PERM.toString().replace("%permission%", "lockpicks.usage"));
                return false;
            }

            for (String usageLine : plugin.fileManager.getFile("lang").getFile().getStringList("Usage")) {
                sender.sendMessage(Util.colorize(usageLine));
            }

            return true;
        }

        String subCommand = args[0];

        if (subCommand.equalsIgnoreCase("give")) {
            // If player does not have required permission
            if (!sender.hasPermission("lockpicks.give")) {
                sender.sendMessage(Lang.ERR_MISSING_PERM.toString().replace("%permission%", "lockpicks.give"));
                return false;
            }

            // If they dont specify a target
            if (args.length < 2) {
                sender.sendMessage(Lang.ERR_SPECIFY_PLAYER.toString().replace("%arg%", "2"));
                return false;
            }

            // Get player `t` by username
            Player t = Bukkit.getPlayer(args[1]);

            // If player `t` is not online
            if (t == null) {
                sender.sendMessage(Lang.ERR_PLAYER_OFFLINE.toString().replace("%target%", args[1]));
                return false;
            }

            // If they dont specify a lockpick
            if (args.length < 3) {
                sender.sendMessage(Lang.ERR_SPECIFY_LOCKPICK.toString().replace("%arg%", "3"));
                return false;
            }

            // Get lockpicks from config and loop it to check for the correct tier
            for (String key : plugin.getConfig().getConfigurationSection("Tiers").getKeys(false)) {
                // If the 3rd argument is equal to the key from config
                if (key.equalsIgnoreCase(args[2])) {
                    // Get lockpick which tier is `key` from config
                    ItemStack lockpick = ItemUtil.parseItem(plugin.getConfig(), "Tiers." + key + ".Item");

                    // If argument length is greater than 3
                    // Because in case they dont specify an amount, dont execute this code
                    if (args.length > 3) {
                        // Amount is not an integer
                        if (!Util.isInt(args[3])) {
                            sender.sendMessage(Lang.ERR_BAD_INT.toString().replace("%arg%", "4"));
                            return false;
                        }

                        // Set amount to whatever number they put down as the 4th argument
                        lockpick.setAmount(Integer.parseInt(args[3]));
                    }

                    if (t.getInventory().firstEmpty() == -1) {
                        // Drop items near the player
                        t.getWorld().dropItem(t.getLocation(), lockpick);
                    } else {
                        // Add items to empty slot
                        t.getInventory().addItem(lockpick);
                    }

                    t.sendMessage(Lang.LOCKPICK_RECEIVED.toString().replace("%amount%", Integer.toString(lockpick.getAmount())).replace("%tier%", key));
                    return true;
                }
            }

            sender.sendMessage(Lang.ERR_UNKNOWN_LOCKPICK.toString().replace("%tier%", args[2]));
            return false;

        } else if (subCommand.equalsIgnoreCase("givemystery")) {
            if (!sender.hasPermission("lockpicks.givemystery")) {
                sender.sendMessage(Lang.ERR_MISSING_PERM.toString().replace("%permission%", "lockpicks.givemystery"));
                return false;
            }

            if (args.length < 2) {
                sender.sendMessage(Lang.ERR_SPECIFY_PLAYER.toString().replace("%arg%", "2"));
                return false;
            }

            // Get player `t` by username
            Player t = Bukkit.getPlayer(args[1]);

            if (t == null) {
                sender.sendMessage(Lang.ERR_PLAYER_OFFLINE.toString().replace("%target%", args[1]));
                return false;
            }

            ItemStack mysteryLockpick = ItemUtil.parseItem(plugin.getConfig(), "Mystery-Lockpick");

            if (args.length == 3) {
                if (!Util.isInt(args[2])) {
                    sender.sendMessage(Lang.ERR_BAD_INT.toString().replace("%arg%", "3"));
                    return false;
                }

                mysteryLockpick.setAmount(Integer.parseInt(args[2]));
            }

            if (t.getInventory().firstEmpty() == -1) {
                // Drop items near the player
                t.getWorld().dropItem(t.getLocation(), mysteryLockpick);
            } else {
                // Add items to empty slot
                t.getInventory().addItem(mysteryLockpick);
            }

            t.sendMessage(Lang.LOCKPICK_RECEIVED.toString().replace("%amount%", Integer.toString(mysteryLockpick.getAmount())).replace("%tier%", "Mystery"));
            return true;
        }

        return false;
    }
}
