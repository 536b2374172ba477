// Stand-in for Factions' Board.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;

public class Board {
    private static final Board instance = new Board();
    private final Map<FLocation, Faction> claims = new HashMap<>();

    public static Board getInstance() { return instance; }
    public Faction getFactionAt(FLocation location) { return claims.getOrDefault(location, new Faction("Wilderness")); }

    // Claim a chunk, as /f claim does
    public void setFactionAt(Faction faction, FLocation location) { claims.put(location, faction); }
}
