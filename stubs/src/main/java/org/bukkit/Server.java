// Bukkit server stand-in; its main loads the plugin and sends it one teleport.
package org.bukkit;

import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public record Server(Map<UUID, World> worlds, List<Listener> listeners) {
    public World getWorld(UUID uid) { return worlds.get(uid); }
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public static void main(String[] args) throws Exception {
        var world = new World(args[0], UUID.randomUUID(), new HashMap<>());
        world.getBlockAt(0, 64, 0).setType(Material.ENDER_PORTAL);
        for (int x = 95; x <= 104; x++) world.getBlockAt(x, 48, 0).setType(Material.OBSIDIAN);
        var server = new Server(Map.of(world.getUID(), world), new ArrayList<>());
        var yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.onEnable();
        var event = new PlayerTeleportEvent(new Location(world, 0, 64, 0), new Location(world, 100, 49, 0), false);
        // Every @EventHandler method of each listener gets the event, whatever its priority or
        // parameter type, unlike Bukkit, which orders handlers by priority and matches them by
        // event class.
        for (var listener : server.listeners)
            for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
        var row = new StringJoiner(" ");
        for (int x = 95; x <= 104; x++) row.add(world.getBlockAt(x, 48, 0).getType().name());
        System.out.println(row);
    }
}
