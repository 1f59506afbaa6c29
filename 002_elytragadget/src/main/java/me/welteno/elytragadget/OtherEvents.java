/*
 * Bukkit listener that turns a configured feather into an elytra launcher. The feather and the
 * elytra are rebuilt from config inside each handler, and items are recognised only by comparing
 * their full item meta against these rebuilt copies. Right-clicking with the feather equips the
 * elytra, shows particles, starts gliding and pushes the player forward. When gliding ends, the
 * elytra is removed only if its meta matches. On join, permitted players get the feather placed in
 * a configured slot.
 */
package me.welteno.elytragadget;

import java.util.ArrayList;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OtherEvents implements Listener {

    @EventHandler
    public void Place(final PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        if (p.hasPermission("elytragadget.use")) {

            // This template must match the one built in onPlayerJoin field for field, or
            // handed-out feathers will never be recognised here.
            ItemStack is = new ItemStack(Material.FEATHER);
            final ItemMeta im = is.getItemMeta();
            im.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("gadget-name")));
            im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            im.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
            final ArrayList<String> lore = new ArrayList<>();
            lore.add(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("gadget-lore")));
            im.setLore(lore);
            is.setItemMeta(im);

            // The name and Mending enchant are what ElytraOff later uses to tell this elytra from
            // an ordinary one.
            final ItemStack is1 = new ItemStack(Material.ELYTRA);
            final ItemMeta im1 = is1.getItemMeta();
            Objects.requireNonNull(im1).setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("elytra-name")));
            im1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            im1.addEnchant(Enchantment.MENDING, 1, true);
            is1.setItemMeta(im1);

            // Meta equality covers name, lore, enchants and flags, so editing gadget-name in
            // config stops previously given feathers from matching until new ones are handed out.
            if (Objects.equals(p.getInventory().getItemInMainHand().getItemMeta(), im)
                    && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
                // Overwrites whatever chestplate slot item is currently worn.
                p.getInventory().setChestplate(new ItemStack(is1));
                p.getWorld().spawnParticle(
                        Particle.valueOf(Main.getInstance().getConfig().getString("particle")),
                        p.getLocation(), Main.getInstance().getConfig().getInt("strength"));
                p.setGliding(true);
                // Doubles the unit look vector, so a player looking straight along +x is launched
                // at (2, 0, 0).
                p.setVelocity(p.getLocation().getDirection().multiply(2));
            }
        }
    }

    @EventHandler
    public void ElytraOff(final EntityToggleGlideEvent e) {
        final ItemStack is1 = new ItemStack(Material.ELYTRA);
        final ItemMeta im1 = is1.getItemMeta();
        Objects.requireNonNull(im1).setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("elytra-name")));
        im1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        im1.addEnchant(Enchantment.MENDING, 1, true);
        is1.setItemMeta(im1);

        final Player p = (Player) e.getEntity();

        // isGliding reports the new state, so this runs only when gliding stops, and only for the
        // gadget elytra, leaving ordinary elytras worn.
        if (!e.isGliding() && Objects.equals(Objects.requireNonNull(p.getInventory().getChestplate()).getItemMeta(), im1)) {
            p.getInventory().setChestplate(new ItemStack(Material.AIR));
        }
    }

    /**
     * HIGHEST priority makes this run after lower-priority join handlers.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerJoin(final PlayerJoinEvent e) {
        final Player p = e.getPlayer();
        if (Main.getInstance().getConfig().getBoolean("give-on-join") && p.hasPermission("elytragadget.use")) {
            ItemStack is = new ItemStack(Material.FEATHER);
            final ItemMeta im = is.getItemMeta();
            im.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("gadget-name")));
            im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            im.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
            final ArrayList<String> lore = new ArrayList<>();
            lore.add(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("gadget-lore")));
            im.setLore(lore);
            is.setItemMeta(im);
            // Inventory index; for example 4 puts the feather in the middle hotbar slot, replacing
            // anything already there.
            final int slotnumber = Main.getInstance().getConfig().getInt("item-slot-on-join");
            p.getInventory().setItem(slotnumber,is);
        }
    }
}
