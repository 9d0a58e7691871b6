// Stand-in for a Minecraft server: loads the plugin.yml plugin and runs a tick after each console line.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Server {

    final Map<String, Player> players = new HashMap<>();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * In Bukkit, Server is an interface with no main; this stub's main instead drives the plugin
     * from console lines, running one scheduler tick after each line rather than on a clock.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        Server server = Bukkit.server = new Server();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" +");
            String name = words.length > 1 ? words[1].toLowerCase() : "";
            Player player = server.players.get(name);
            switch (words[0]) {
            case "join" -> server.players.put(name, new Player(name, at(words)));
            case "move" -> player.teleport(at(words));
            case "quit" -> server.players.remove(name);
            case "where" -> System.out.println(player.getLocation());
            default -> {
                if (((Map<?, ?>) yml.get("commands")).containsKey(words[0])) {
                    plugin.onCommand(System.out::println, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
                } else {
                    System.out.println("Unknown command.");
                }
            }
            }
            server.scheduler.tick();
        }
        plugin.onDisable();
    }

    private static Location at(String[] words) {
        return new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
    }
}
