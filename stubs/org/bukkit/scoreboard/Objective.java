// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Objective {
    public Map<String, Integer> scores = new HashMap<>();
    private String displayName;

    public interface Score {
        void setScore(int score);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The slot is ignored here; Bukkit shows the objective in that slot.
     */
    public void setDisplaySlot(DisplaySlot slot) {
    }

    public Score getScore(String entry) {
        return score -> scores.put(entry, score);
    }

    public String toString() {
        List<String> entries = new ArrayList<>(scores.keySet());
        entries.sort((a, b) -> scores.get(b) - scores.get(a));
        entries.add(0, displayName);
        return String.join("\n", entries).replaceAll("\u00a7.", "");
    }
}
