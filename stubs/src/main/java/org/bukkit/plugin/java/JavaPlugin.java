// Stand-in for the Bukkit API and the Minecraft server.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  private Map<String, Object> description;
  private FileConfiguration config;

  public static JavaPlugin load() throws Exception {
    Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.description = description;
    plugin.onEnable();
    return plugin;
  }

  public abstract void onEnable();

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    return false;
  }

  /**
   * An unknown name throws here instead of giving Bukkit's null.
   */
  public Command getCommand(String name) {
    Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
    return new Command(commands.get(name).get("usage"), this);
  }

  private Path configFile() {
    return Path.of("plugins", (String) description.get("name"), "config.yml");
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      reloadConfig();
    }
    return config;
  }

  public void reloadConfig() {
    config = new FileConfiguration();
    // A missing file throws here; Bukkit loads it as empty, with the jar's config as defaults.
    try (Reader in = Files.newBufferedReader(configFile())) {
      config.putAll(new Yaml().<Map<String, Object>>load(in));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void saveConfig() {
    try {
      Files.writeString(configFile(), new Yaml().dumpAsMap(config));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void saveDefaultConfig() {
    Path file = configFile();
    if (Files.exists(file)) {
      return;
    }
    try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
      Files.createDirectories(file.getParent());
      Files.copy(in, file);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
