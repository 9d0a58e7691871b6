// Stand-in for the Bukkit API's scheduler: runs repeating tasks on the stand-in server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public final class BukkitScheduler {

    private final List<Runnable> tasks = new ArrayList<>();
    private long tick;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        long start = tick + delay;
        tasks.add(() -> {
            if (tick >= start && (tick - start) % period == 0) {
                task.run();
            }
        });
        return tasks.size();
    }

    public void tick() {
        tasks.forEach(Runnable::run);
        tick++;
    }
}
