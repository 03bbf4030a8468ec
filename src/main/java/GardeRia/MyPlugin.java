/*
 * Removes the obsidian platform under a player who arrives in an end world through an end portal,
 * but only on teleports no other listener cancelled. The plugin registers itself as the listener
 * when enabled.
 */
package GardeRia;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MyPlugin extends JavaPlugin implements Listener, CommandExecutor {
    @Override
    public void onEnable() {
        // Without this registration the teleport handler is never called.
        getServer().getPluginManager().registerEvents(this, this);
    }
    
    /**
     * MONITOR runs after other priorities, so the cancellation check sees the final decision.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void playerTeleportEventHandler(PlayerTeleportEvent event) {
        if(!event.isCancelled()) {
            Block fromBlock = getServer().getWorld(event.getFrom().getWorld().getUID()).getBlockAt(
                event.getFrom().getBlockX(),
                event.getFrom().getBlockY(),
                event.getFrom().getBlockZ()
            );
            World toWorld = getServer().getWorld(event.getTo().getWorld().getUID());
            Block toBlock = toWorld.getBlockAt(
                event.getTo().getBlockX(),
                event.getTo().getBlockY() - 1,
                event.getTo().getBlockZ()
            );
            if(fromBlock.getType() == Material.ENDER_PORTAL && toWorld.getName().toUpperCase().contains("END") && toBlock.getType() == Material.OBSIDIAN) {
                // Clear the obsidian platform under the arrival point
                for(int x = event.getTo().getBlockX() - 4, y = event.getTo().getBlockY() - 1; x < event.getTo().getBlockX() + 4; x++) {
                    for(int z = event.getTo().getBlockZ() - 4; z < event.getTo().getBlockZ() + 4; z++) {
                        Block block = getServer().getWorld(event.getTo().getWorld().getUID()).getBlockAt(
                            x,
                            y,
                            z
                        );
                        // Other block types in the square stay.
                        if(block.getType() == Material.OBSIDIAN)
                            block.setType(Material.AIR);
                    }
                }
            }
        }
    }
}
