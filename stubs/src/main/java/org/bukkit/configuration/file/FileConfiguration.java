// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Flat keys; Bukkit nests dotted paths.
 */
public class FileConfiguration extends LinkedHashMap<String, Object> {
  public String getString(String path) {
    return Objects.toString(get(path), null);
  }

  public int getInt(String path) {
    return get(path) instanceof Number number ? number.intValue() : 0;
  }

  public boolean getBoolean(String path) {
    return Boolean.TRUE.equals(get(path));
  }
}
