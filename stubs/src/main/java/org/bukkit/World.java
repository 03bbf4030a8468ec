// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public record World(String getName, UUID getUID, Map<List<Integer>, Block> blocks) {
    /**
     * Unseen coordinates get a new, stored AIR block.
     */
    public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), p -> new Block()); }
}
