// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  private final Material type;
  private ItemMeta meta;

  public ItemStack(Material type) {
    this.type = type;
    meta = type == Material.AIR ? null : new ItemMeta();
  }

  public ItemStack(ItemStack stack) {
    type = stack.type;
    meta = stack.getItemMeta();
  }

  public Material getType() {
    return type;
  }

  public ItemMeta getItemMeta() {
    return meta == null ? null : (ItemMeta) meta.clone();
  }

  /**
   * Null meta throws here, unlike Bukkit, which clears the meta.
   */
  public void setItemMeta(ItemMeta meta) {
    this.meta = (ItemMeta) meta.clone();
  }
}
