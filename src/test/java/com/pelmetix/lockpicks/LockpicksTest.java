/*
 * Runs the plug-in end to end: each test starts it in a folder of its own, joins an admin holding
 * the listed permissions and a raider standing in a chunk claimed by a faction named Defenders,
 * then sends commands as the admin and fires right-clicks for the raider. Assertions read back
 * chat messages, the held stack, health, the open inventory and items dropped in the world.
 * startEdited writes config.yml and lang.yml before starting, so the plug-in runs on those files.
 * The server's players and commands and the faction board are static, so they carry over between
 * starts in one run, and a join under an existing name replaces that player.
 */
package com.pelmetix.lockpicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.Faction;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class LockpicksTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own nanoTime folder and never
     * sees files another test wrote.
     */
    private final File folder = new File("target/test-data/" + System.nanoTime());

    private Player admin;
    private Player raider;

    // Start as the server does; the raider stands in the Defenders' claim
    private void start() throws Exception {
        Bukkit.start(folder);
        // The raider gets no permissions, which the command-error test relies on.
        admin = Bukkit.join("Admin", null, "lockpicks.usage", "lockpicks.give", "lockpicks.givemystery");
        // A new World each start, so a claim from an earlier start never matches it, as chunks are
        // keyed by World object; 40 >> 4 puts the raider in chunk 2,2.
        raider = Bukkit.join("Raider", new Location(new World(), 40, 64, 40));
        Board.getInstance().setFactionAt(new Faction("Defenders"), new FLocation(raider.getLocation()));
    }

    // Basic always opens and is the only winnable tier, Master always fails and kills
    private void startEdited() throws Exception {
        write("config.yml", "Tiers: {Basic: {Success-Chance: 100}, Master: {Success-Chance: -1, Winnable: false}}");
        // Each message echoes its placeholder and every one gets the '>' prefix, so ">offline
        // Nobody" shows which key fired and what filled it.
        write("lang.yml", "{prefix: '>', missing-permission: '%permission%', specify-player: 'player %arg%', player-offline: "
                + "'offline %target%', specify-lockpick: 'tier %arg%', unknown-lockpick: 'unknown %tier%', bad-int: 'int %arg%', "
                + "lockpick-received: '%amount% %tier%', lockpick-failed: failed, bad-territory: territory, lockpick-opened: "
                + "'opened %tier%', inventory-full: full}");
        // The files already exist at start, so they are kept as written rather than replaced by
        // the bundled ones.
        start();
    }

    private void write(String file, String text) throws Exception {
        // The folder doesn't exist until the first write or start makes it.
        folder.mkdirs();
        Files.write(new File(folder, file).toPath(), text.getBytes());
    }

    private void run(String... lines) {
        // Each line goes through command dispatch as the admin, so the admin's permissions apply.
        Arrays.stream(lines).forEach(line -> Bukkit.dispatchCommand(admin, line));
    }

    private void click(Block block) throws Exception {
        // Always RIGHT_CLICK_BLOCK, even for click(null), which the mystery test uses for a click
        // with no block.
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(raider, Action.RIGHT_CLICK_BLOCK, block));
    }

    // The raider's last message and what it holds
    private String raider() {
        // Gives e.g. ">3 Basic" + " " + "3" + the name past its first four characters, "Basic
        // Lockpick", so ">3 Basic 3Basic Lockpick"; an empty hand has null meta and no messages
        // gives index -1, and both throw.
        return raider.messages.get(raider.messages.size() - 1) + " " + raider.getItemInHand().getAmount()
                + raider.getItemInHand().getItemMeta().getDisplayName().substring(4);
    }

    @Test
    public void startWritesFilesShowsUsageAndKeepsEditedOnes() throws Exception {
        start();
        // A bare start leaves exactly two files in the new folder.
        assertEquals(2, folder.list().length);
        run("lockpick");
        assertEquals("\u00a7b\u00a7lLockpicks", admin.messages.get(0));
        // Restarts on the same folder: the writes overwrite both files, and the '>' prefix in the
        // next check shows the plug-in read the edited ones.
        startEdited();
        // With no amount, one Mystery Lockpick is given.
        run("lockpick givemystery Raider");
        assertEquals(">1 Mystery 1Mystery Lockpick", raider());
    }

    @Test
    public void giveFillsInventoryThenDrops() throws Exception {
        startEdited();
        // Lowercase "raider" and uppercase "BASIC" both resolve: player names are looked up
        // lowercased and the tier is matched without case.
        run("lockpick give raider BASIC 3");
        assertEquals(">3 Basic 3Basic Lockpick", raider());
        // Every slot gets the same held stack, leaving no empty slot.
        Arrays.fill(raider.getInventory().getContents(), raider.getItemInHand());
        run("lockpick givemystery Raider 2");
        // The picks that don't fit are dropped in the raider's world as one stack of 2.
        assertEquals(2, raider.getWorld().droppedItems.get(0).getAmount());
    }

    @Test
    public void lockpickOpensEnemyChestOrFailsAndKillsButNotInWilderness() throws Exception {
        startEdited();
        run("lockpick give Raider basic");
        // The block's state is a Chest, and the open inventory shows the Basic pick worked.
        click(new Block(Material.TRAPPED_CHEST));
        assertNotNull(raider.getOpenInventory());
        run("lockpick give Raider master 2");
        // Master fails: health drops to 0 and one of the two Master picks is used, leaving 1 in
        // hand.
        click(new Block(Material.CHEST));
        assertEquals(0, raider.getHealth(), 0);
        assertEquals(">failed 1Master Lockpick", raider());

        // A fresh Raider with an empty inventory, in another new World at chunk 0,0, which nobody
        // claimed, so the board reports Wilderness.
        raider = Bukkit.join("Raider", new Location(new World(), 0, 64, 0));
        run("lockpick give Raider basic");
        click(new Block(Material.CHEST));
        // In the wilderness the pick is refused and not used: 1 Basic stays in hand.
        assertEquals(">territory 1Basic Lockpick", raider());
    }

    @Test
    public void mysteryLockpickGivesWinnableTierOrRefusesWhenFull() throws Exception {
        startEdited();
        run("lockpick givemystery Raider 3");
        // A click with no block still opens the held mystery pick; Basic is the only winnable
        // tier, so it is the prize, and the stack goes from 3 to 2.
        click(null);
        assertEquals(">opened Basic 2Mystery Lockpick", raider());
        // Fills slots 2 to 35; the "full" reply below needs slots 0 and 1 to be taken already.
        Arrays.fill(raider.getInventory().getContents(), 2, 36, raider.getItemInHand());
        click(null);
        assertEquals(">full 2Mystery Lockpick", raider());
    }

    @Test
    public void commandErrorsSayTheirMessage() throws Exception {
        startEdited();
        // Sent as the raider, who has no permissions, so only the raider hears of the missing one.
        Bukkit.dispatchCommand(raider, "lockpick give Raider basic");
        // Each line lacks or spoils one argument; %arg% is its 1-based place after the label, so
        // the x in "give Raider basic x" is the fourth and reads "int 4".
        run("lockpick give", "lockpick give Nobody basic", "lockpick give Raider", "lockpick give Raider golden",
                "lockpick give Raider basic x", "lockpick givemystery Raider x");
        assertEquals("[>lockpicks.give]", raider.messages.toString());
        assertEquals("[>player 2, >offline Nobody, >tier 3, >unknown golden, >int 4, >int 3]", admin.messages.toString());
    }
}
