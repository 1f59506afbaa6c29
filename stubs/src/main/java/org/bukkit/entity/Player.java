// Stand-in for the Bukkit API and the Minecraft server.
package org.bukkit.entity;

import java.util.List;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
  private final PlayerInventory inventory = new PlayerInventory();
  private final World world = new World();
  private final Location location;
  private final Set<String> permissions;
  private boolean gliding;
  private Vector velocity = new Vector(0, 0, 0);

  public Player(Location location, String... permissions) {
    this.location = location;
    this.permissions = Set.of(permissions);
  }

  @Override
  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  @Override
  public void sendMessage(String message) {
    System.out.println(message);
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public World getWorld() {
    return world;
  }

  public Location getLocation() {
    return location;
  }

  public boolean isGliding() {
    return gliding;
  }

  public void setGliding(boolean gliding) {
    this.gliding = gliding;
  }

  public Vector getVelocity() {
    return velocity;
  }

  public void setVelocity(Vector velocity) {
    this.velocity = velocity;
  }

  public void join() {
    Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(this));
  }

  public void click(Action action) {
    Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(this, action));
  }

  /**
   * Not in Bukkit: fires the glide event while the flag is still set, so its isGliding reads false
   * for a gliding player, then clears the flag.
   */
  public void land() {
    Bukkit.getPluginManager().callEvent(new EntityToggleGlideEvent(this));
    gliding = false;
  }

  /**
   * Not in Bukkit: stores a feather with the given name, one lore line and a hidden enchantment.
   */
  public void give(int slot, String name, String lore) {
    ItemStack feather = new ItemStack(Material.FEATHER);
    ItemMeta meta = feather.getItemMeta();
    meta.setDisplayName(name);
    meta.setLore(List.of(lore));
    meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    feather.setItemMeta(meta);
    inventory.setItem(slot, feather);
  }
}
