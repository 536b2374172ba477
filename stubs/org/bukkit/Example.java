// Example: a raid on the stand-in server.
package org.bukkit;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.Faction;

import java.io.File;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Example {
    public static void main(String[] args) throws Exception {
        System.out.println("Enabled " + Bukkit.start(new File("target/example-data")).getClass().getName());
        Player admin = Bukkit.join("Admin", null, "lockpicks.give", "lockpicks.givemystery");
        Player raider = Bukkit.join("Raider", new Location(new World(), 40, 64, 40));
        Board.getInstance().setFactionAt(new Faction("Defenders"), new FLocation(raider.getLocation()));

        Bukkit.dispatchCommand(admin, "lockpick give Raider basic");
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(raider, Action.RIGHT_CLICK_BLOCK, new Block(Material.CHEST)));
        Bukkit.dispatchCommand(admin, "lockpick givemystery Raider");
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(raider, Action.RIGHT_CLICK_AIR, null));
        System.out.println(String.join("\n", raider.messages));
    }
}
