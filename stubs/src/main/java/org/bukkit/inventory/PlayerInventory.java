// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
  private final ItemStack[] slots = new ItemStack[36];
  private int heldSlot;
  private ItemStack chestplate;

  public void setItem(int slot, ItemStack item) {
    slots[slot] = item;
  }

  public void setHeldItemSlot(int slot) {
    // Accepts any index; Bukkit rejects slots outside 0 to 8.
    heldSlot = slot;
  }

  public ItemStack getItemInMainHand() {
    return slots[heldSlot] == null ? new ItemStack(Material.AIR) : slots[heldSlot];
  }

  public ItemStack getChestplate() {
    return chestplate;
  }

  public void setChestplate(ItemStack chestplate) {
    this.chestplate = chestplate;
  }
}
