// Stand-in for Factions' FPlayers.
package com.massivecraft.factions;

import org.bukkit.entity.Player;

public class FPlayers {
    private static final FPlayers instance = new FPlayers();

    public static FPlayers getInstance() { return instance; }

    /**
     * Ignores the player; Factions returns that player's record.
     */
    public FPlayer getByPlayer(Player player) { return new FPlayer(); }
}
