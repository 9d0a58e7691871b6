// Stand-in for the Bukkit API's Player: an id that follows the name, and a place.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public final class Player {

    private final UUID id;
    private Location location;

    public Player(String name, Location location) {
        this.id = UUID.nameUUIDFromBytes(name.getBytes());
        this.location = location;
    }

    public UUID getUniqueId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }
}
