/*
 * Freezes players by recording each one's UUID, current location and a temporary flag in three
 * parallel lists, which onCommand adds to or prunes. A repeating task started in onEnable walks
 * these lists and teleports each recorded player who is online back to the stored location,
 * undoing any movement. Entries for offline players stay until an unfreeze, except temporary ones,
 * which the task removes.
 */
package s41l0r.plugins.freezeplayer;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class FreezePlayer extends JavaPlugin {

    ArrayList<Player> Players = new ArrayList<Player>();
    // Parallel lists: the same index refers to the same frozen player
    ArrayList<UUID> PlayersUUIDs = new ArrayList<UUID>();
    ArrayList<Location> Locations = new ArrayList<Location>();
    ArrayList<Boolean> isTemp = new ArrayList<Boolean>();

    @Override
    public void onEnable() {
        System.out.println("Starting freezeplayer");

        // A delay of 0 and a period of 1 start the task at once and repeat it every server tick on
        // the main thread.
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < PlayersUUIDs.size(); i++) {
                    if (Bukkit.getPlayer(PlayersUUIDs.get(i)) != null) {
                        Bukkit.getPlayer(PlayersUUIDs.get(i)).teleport(Locations.get(i));
                    } else {
                        // Temporary freezes end once the player is offline
                        if (isTemp.get(i)) {
                            PlayersUUIDs.remove(i);
                            Locations.remove(i);
                            isTemp.remove(i);
                            // Stepping i back makes the next pass read the entry that shifted into
                            // slot i, which would otherwise be skipped this tick.
                            i--;
                        }
                    }
                }

            }
        }, 0L, 1);
    }

    @Override
    public void onDisable() {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Each command takes exactly one player name. Any other count only sends a message, and
        // the method still returns true so Bukkit does not print the usage text.
        if (args.length == 1) {
            if (command.getName().equals("freeze")) {
                if (Bukkit.getPlayer(args[0]) == null) {
                    sender.sendMessage("There is no player named that currently online.");
                    return true;
                }
                // Freezing an already frozen player adds a second entry rather than replacing the
                // first one.
                PlayersUUIDs.add(Bukkit.getPlayer(args[0]).getUniqueId());
                Locations.add(Bukkit.getPlayer(args[0]).getLocation());
                isTemp.add(false);
                sender.sendMessage("Successfully froze §6§l"+args[0]);
            }
            else if (command.getName().equals("tempfreeze")) {
                if (Bukkit.getPlayer(args[0]) == null) {
                    sender.sendMessage("There is no player named that currently online.");
                    return true;
                }
                PlayersUUIDs.add(Bukkit.getPlayer(args[0]).getUniqueId());
                Locations.add(Bukkit.getPlayer(args[0]).getLocation());
                isTemp.add(true);
                sender.sendMessage("Successfully froze §6§l"+args[0]);
            } else if (command.getName().equals("unfreeze")) {
                if (Bukkit.getPlayer(args[0]) == null) {
                    sender.sendMessage("There is no player named that currently online.");
                    return true;
                }
                // Removes every entry whose UUID resolves to the named player, duplicates
                // included. Offline entries resolve to null and never match, because the target
                // was checked to be online.
                for (int i = 0; i < PlayersUUIDs.size(); i++) {
                    if (Bukkit.getPlayer(PlayersUUIDs.get(i)) == Bukkit.getPlayer(args[0])) {
                        PlayersUUIDs.remove(i);
                        Locations.remove(i);
                        isTemp.remove(i);
                        i--;
                    }
                }
                // Sent even when no entry matched.
                sender.sendMessage("Successfully unfroze §6§l"+args[0]);
            }
        } else if (args.length == 0) {
            sender.sendMessage("You need to specify the player you want to freeze/unfreeze.");
        } else if (args.length > 1) {
            sender.sendMessage("Too many arguments! You can only freeze/unfreeze one player at a time.");
        }
        return true;
    }

}
