// Stand-in for the Bukkit API's Command: a command by its name.
package org.bukkit.command;

public interface Command {

    String getName();
}
