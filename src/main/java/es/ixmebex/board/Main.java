/*
 * Gives each online player a sidebar scoreboard and redraws it every 3 ticks. A player who joins,
 * or who is already online when the plugin enables, gets a ScoreboardHelper one second later,
 * titled from the config key "scoreboard" with & turned into §. That helper is stored in a map
 * keyed by player. A timer started on enable walks the map, rebuilds each player's lines from
 * their name, rank permission and online count, and pushes them with update. Quit and kick remove
 * the entry, and the map is only touched by event handlers and synchronous tasks on the main
 * thread.
 */
package es.ixmebex.board;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Main extends JavaPlugin implements Listener {
    /**
     * Set in onEnable, so getInstance returns null until the plugin has been enabled.
     */
    public static Main instance;
    public static Team team;
    private static Main instance11;
    public static FileConfiguration config;
    public static File conf;
    public static Object ghost;

    public static Main getInstance() {
        return instance;
    }
     /**
      * Read from Bukkit when the object is constructed, so it needs a running server at that
      * point.
      */
     PluginManager manager = Bukkit.getServer().getPluginManager();

    /**
     * Entries are added only by the delayed join task and removed only on quit or kick, so it
     * holds just the players the timer should draw for.
     */
    private  final Map<Player, ScoreboardHelper> scoreboardHelperMap = new HashMap<>();



    public static FileConfiguration config1;


    Main plugin;
    public Object scoreboard;
    public HashMap<Player, Float> cooldownTime = new HashMap();
    public HashMap<Player, BukkitRunnable> cooldownTask = new HashMap();

    public void onEnable() {
        instance = this;
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "\u00a7m------------------------------");
        getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "BlockhavenHUB");
        getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "plugin has been coded by devuser");
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "\u00a7m------------------------------");
        // Copies the bundled config.yml into the data folder only when no file exists there yet.
        saveDefaultConfig();
        config = getConfig();
        Bukkit.getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // The timer starts before any helpers exist and simply iterates an empty map until the
        // first delayed join task fills it.
        setupScoreboard();
        // Players already online at enable time, for example after a reload, fire no
        // PlayerJoinEvent, so they are scheduled here directly.
        for (Player player : Bukkit.getServer().getOnlinePlayers()) {
            onPlayerJoin(player);
        }
    }

    /**
     * Delays helper creation by 20 ticks, about one second at 20 ticks per second.
     */
    private void onPlayerJoin(Player player) {
        new BukkitRunnable() {
            @SuppressWarnings("deprecation")
            public void run() {
                // A player who left during the delay has already fired quit, so storing a helper
                // then would leave an entry that nothing removes.
                if (player.isOnline()) {
                    Scoreboard scoreboard = Bukkit.getServer().getScoreboardManager().getNewScoreboard();
                    // If the key is absent, getString returns null and the replace call throws, so
                    // no helper is stored for that player.
                    ScoreboardHelper scoreboardHelper = new ScoreboardHelper(scoreboard, config.getString("scoreboard").replace("&", "\u00a7"));
                    scoreboardHelperMap.put(player, scoreboardHelper);
                }
            }
        }.runTaskLater(this, 20L);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        onPlayerJoin(player);
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Dropping the entry stops the timer from drawing for this player on the next cycle.
        scoreboardHelperMap.remove(player);
    }

    @EventHandler
    public void onPlayerKick(PlayerKickEvent event) {
        Player player = event.getPlayer();
        // Same cleanup as on quit, since a kick is handled by its own event here.
        scoreboardHelperMap.remove(player);
    }

    // Redraws the sidebar of every tracked player every 3 ticks
    public void setupScoreboard() {
        new BukkitRunnable() {
            public void run() {
                for (Map.Entry<Player, ScoreboardHelper> entry : scoreboardHelperMap.entrySet()) {
                    Player player = entry.getKey();
                    ScoreboardHelper scoreboardHelper = entry.getValue();
                    // Lines are rebuilt from scratch each cycle, so a new name, rank or player
                    // count shows within 3 ticks.
                    scoreboardHelper.clear();
                    scoreboardHelper.add(new ColorUtils().translateFromString(" "));
                    scoreboardHelper.add(new ColorUtils().translateFromString("&7Nickname:"));
                    scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &f" + player.getName()));
                    scoreboardHelper.add(new ColorUtils().translateFromString(" "));
                    scoreboardHelper.add(new ColorUtils().translateFromString("&7Rank:"));
                    // The first matching permission wins, so a player holding both Board.Admin and
                    // Board.Mod shows Admin, and one with none of them shows User.
                    if (player.hasPermission("Board.Owner")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &4Owner"));
                    } else if (player.hasPermission("Board.Admin")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &cAdmin"));
                    } else if (player.hasPermission("Board.Dev")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &bDev"));
                    } else if (player.hasPermission("Board.Trial")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &2Trial"));
                    } else if (player.hasPermission("Board.Mod")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &1Mod"));
                    } else if (player.hasPermission("Board.Host")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &aHost"));
                    } else if (player.hasPermission("Board.Famous")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &aFamous"));
                    } else if (player.hasPermission("Board.Twitch")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &6Twitch"));
                    } else if (player.hasPermission("Board.Youtuber")) {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &2Youtuber"));
                    } else {
                        scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &fUser"));
                    }
                    scoreboardHelper.add(new ColorUtils().translateFromString(" "));
                    scoreboardHelper.add(new ColorUtils().translateFromString("&7Online:"));
                    // Counts every online player, including those whose helper has not been
                    // created yet.
                    scoreboardHelper.add(new ColorUtils().translateFromString(" &7\u00bb &f" + Bukkit.getOnlinePlayers().length));
                    scoreboardHelper.add(new ColorUtils().translateFromString(" "));
                    scoreboardHelper.add(new ColorUtils().translateFromString("&4@Blockhaven"));
                    // Sends the rebuilt lines to this player's board.
                    scoreboardHelper.update(player);
                }
            }
        }.runTaskTimer(this, 0L, 3L);
    }
    public static Main getInstance1() {
        if (instance11 == null) {
            instance11 = new Main();
        }
        return instance11;
    }
}
