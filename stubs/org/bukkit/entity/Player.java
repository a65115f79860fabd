// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.scoreboard.Scoreboard;

public class Player {
    private String name;
    private String[] permissions;
    public Scoreboard scoreboard;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getServer().players.contains(this);
    }

    public boolean hasPermission(String permission) {
        // Only listed strings match. Bukkit also grants defaults and operator permissions.
        return Arrays.asList(permissions).contains(permission);
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
