// Bukkit stand-in: the server.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static Bukkit server;
    public File folder;
    public List<Player> players = new ArrayList<>();
    public List<BukkitRunnable> tasks = new ArrayList<>();
    private PluginManager pluginManager = new PluginManager();

    public interface ConsoleSender {
        void sendMessage(String message);
    }

    public interface ScoreboardManager {
        Scoreboard getNewScoreboard();
    }

    /**
     * Real Bukkit cannot be instantiated. Here each new instance replaces the static server.
     */
    public Bukkit(File folder) {
        folder.mkdirs();
        this.folder = folder;
        server = this;
    }

    public static Bukkit getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static Player[] getOnlinePlayers() {
        return server.players.toArray(new Player[0]);
    }

    public ConsoleSender getConsoleSender() {
        return System.out::println;
    }

    public ScoreboardManager getScoreboardManager() {
        return Scoreboard::new;
    }

    public void join(Player player) throws ReflectiveOperationException {
        players.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /**
     * Tasks run only when this is called. Real Bukkit drives its scheduler from the server loop.
     */
    public void tick(int count) {
        while (count-- > 0) {
            for (BukkitRunnable task : tasks) {
                if (--task.wait <= 0) {
                    task.run();
                    task.wait = task.period;
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit(new File("plugins"));
        String main = new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main");
        ((JavaPlugin) Class.forName(main).newInstance()).onEnable();
        for (String arg : args) {
            String[] parts = arg.split(":");
            server.join(new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
        }
        server.tick(30);
        for (Player player : server.players) {
            System.out.println(player.getName() + " sees " + player.scoreboard.objective);
        }
    }
}
