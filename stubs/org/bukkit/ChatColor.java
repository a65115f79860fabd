// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    DARK_GRAY, AQUA;

    public String toString() {
        // Only two of Bukkit's colors; each code is taken from "8b" by ordinal.
        return "\u00a7" + "8b".charAt(ordinal());
    }
}
