// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Path config = getServer().folder.toPath().resolve("config.yml");

    public Bukkit getServer() {
        return Bukkit.getServer();
    }

    public void onEnable() {
    }

    public void saveDefaultConfig() {
        try {
            if (!Files.exists(config)) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), config);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // Reads the file again on every call. Bukkit loads it once and returns that configuration.
        try {
            return new Yaml().loadAs(new String(Files.readAllBytes(config), "UTF-8"), FileConfiguration.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
