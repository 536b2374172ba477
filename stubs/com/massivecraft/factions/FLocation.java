// Stand-in for Factions' FLocation.
package com.massivecraft.factions;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;

public class FLocation {
    private final List<Object> chunk;

    public FLocation(Location location) {
        // Keys on the World object, where Factions uses its name.
        chunk = Arrays.asList(location.getWorld(), location.getBlockX() >> 4, location.getBlockZ() >> 4);
    }

    public boolean equals(Object other) { return other instanceof FLocation && chunk.equals(((FLocation) other).chunk); }
    public int hashCode() { return chunk.hashCode(); }
}
