// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
  public static final String GREEN = "§a";

  public static String translateAlternateColorCodes(char code, String text) {
    // Only lowercase codes; Bukkit also accepts uppercase.
    return text.replaceAll(Pattern.quote(String.valueOf(code)) + "(?=[0-9a-fk-or])", "§");
  }
}
