// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;

/**
 * Has no setCancelled, unlike Bukkit.
 */
public record PlayerTeleportEvent(Location getFrom, Location getTo, boolean isCancelled) {}
