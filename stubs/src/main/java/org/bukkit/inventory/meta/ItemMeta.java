// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta extends HashMap<Object, Object> {
  public String getDisplayName() {
    return (String) get("name");
  }

  public void setDisplayName(String name) {
    put("name", name);
  }

  public void setLore(List<String> lore) {
    put("lore", List.copyOf(lore));
  }

  /**
   * Ignores the restriction flag; Bukkit's version returns a boolean.
   */
  public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
    put(enchantment, level);
  }

  public void addItemFlags(ItemFlag... flags) {
    for (ItemFlag flag : flags) {
      put(flag, true);
    }
  }
}
