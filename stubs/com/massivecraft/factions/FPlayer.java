// Stand-in for Factions' FPlayer: factionless, so in the wilderness.
package com.massivecraft.factions;

public class FPlayer {
    public Faction getFaction() { return new Faction("Wilderness"); }
}
