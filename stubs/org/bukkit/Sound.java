// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
    ANVIL_BREAK, LEVEL_UP, CHICKEN_EGG_POP
}
