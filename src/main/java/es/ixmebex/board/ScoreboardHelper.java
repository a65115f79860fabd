/*
 * Builds a sidebar on a given scoreboard: add queues text lines, update writes them as scores and
 * shows the board to a player, and clear removes the current entries so a new set can be added.
 * The lines list is the shared state between the three calls.
 */
package es.ixmebex.board;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardHelper {
    private Scoreboard scoreboard;
    private Objective objective;
    private List<String> lines = new ArrayList<>();

    public ScoreboardHelper(Scoreboard scoreboard, String title) {
        this.scoreboard = scoreboard;
        objective = scoreboard.registerNewObjective("board", "dummy");
        objective.setDisplayName(title);
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
    }

    public void add(String line) {
        // The section sign and the current count in hex keep equal texts distinct as score
        // entries. For example, a blank line added third becomes the blank followed by §2.
        lines.add(line + "\u00a7" + Integer.toHexString(lines.size()));
    }

    public void clear() {
        lines.forEach(scoreboard::resetScores);
        lines.clear();
    }

    public void update(Player player) {
        for (int i = 0; i < lines.size(); i++) {
            // Earlier lines get higher scores so they sort to the top. With three lines the scores
            // are 3, 2 and 1.
            objective.getScore(lines.get(i)).setScore(lines.size() - i);
        }
        player.setScoreboard(scoreboard);
    }
}
