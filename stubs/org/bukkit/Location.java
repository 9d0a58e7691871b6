// Stand-in for the Bukkit API's Location: a fixed point x, y, z.
package org.bukkit;

public record Location(double x, double y, double z) {
}
