// Stand-in for Factions' Faction.
package com.massivecraft.factions;

public class Faction {
    private final String tag;

    public Faction(String tag) { this.tag = tag; }
    public boolean isWilderness() { return tag.equals("Wilderness"); }
    public boolean isSafeZone() { return tag.equals("SafeZone"); }
    public boolean isWarZone() { return tag.equals("WarZone"); }
}
