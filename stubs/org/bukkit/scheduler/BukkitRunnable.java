// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public long wait;
    public long period;

    public void runTaskLater(JavaPlugin plugin, long delay) {
        // The task stays queued, unlike in Bukkit, where a one-shot task is dropped after it runs.
        runTaskTimer(plugin, delay, Long.MAX_VALUE);
    }

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        wait = delay;
        this.period = period;
        plugin.getServer().tasks.add(this);
    }
}
