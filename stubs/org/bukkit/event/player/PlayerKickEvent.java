// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries no kick reason and cannot be cancelled, unlike Bukkit.
 */
public class PlayerKickEvent {
    Player player;

    public PlayerKickEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
