// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private final Material type;
    private final BlockState state;

    public Block(Material type) {
        this.type = type;
        state = type == Material.CHEST || type == Material.TRAPPED_CHEST ? new Chest() : new BlockState();
    }

    public Material getType() { return type; }
    /**
     * Same object each call, unlike Bukkit's snapshots.
     */
    public BlockState getState() { return state; }
}
