/*
 * Hands out a special elytra when a player uses a marked feather, and takes it back when they stop
 * gliding. On a right-click while holding a feather whose meta equals a freshly built template, it
 * equips the enchanted elytra as chestplate, spawns particles set in the config, forces gliding
 * and launches the player forward. When gliding ends, it clears the chestplate only if its meta
 * equals the rebuilt elytra template. Both handlers rebuild their templates on every event, so
 * name, lore, flags and enchantment must stay identical between the two methods.
 */
package me.welteno.elytragadget;

import java.util.ArrayList;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OtherEvents implements Listener
{
    //设置
    @EventHandler
    public void Place(PlayerInteractEvent e)
    {
        Player p = e.getPlayer();
        if (p.hasPermission("elytragadget.use")) {
            ItemStack is = new ItemStack(Material.FEATHER);
            ItemMeta im = is.getItemMeta();
            im.setDisplayName("§6§lElytra Gadget");
            im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            im.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
            ArrayList<String> lore = new ArrayList<>();
            lore.add("§cFly around forever!");
            im.setLore(lore);
            is.setItemMeta(im);

            ItemStack is1 = new ItemStack(Material.ELYTRA);
            ItemMeta im1 = is1.getItemMeta();
            im1.setDisplayName("§d§lMagic Wings");
            im1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            im1.addEnchant(Enchantment.MENDING, 1, true);
            is1.setItemMeta(im1);

            // The whole meta must match, so a feather with a different name, lore or extra
            // enchantment is ignored.
            if (Objects.equals(p.getInventory().getItemInMainHand().getItemMeta(), im)) {
                if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                    p.getInventory().setChestplate(new ItemStack(is1));
                    // The particle type comes from the config key particle by enum name, and the
                    // count comes from strength.
                    p.getWorld().spawnParticle(Particle.valueOf(Main.getInstance().getConfig().getString("particle")), p.getLocation(), Main.getInstance().getConfig().getInt("strength"));
                    p.setGliding(true);
                    // The view direction is a unit vector, so multiplying by 2 launches the player
                    // at speed 2 along their look.
                    p.setVelocity(p.getLocation().getDirection().multiply(2));
                }
            }
        }
    }

    //清除
    @EventHandler
    public void ElytraOff(EntityToggleGlideEvent e) {

        ItemStack is1 = new ItemStack(Material.ELYTRA);
        ItemMeta im1 = is1.getItemMeta();
        im1.setDisplayName("§d§lMagic Wings");
        im1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        im1.addEnchant(Enchantment.MENDING, 1, true);
        is1.setItemMeta(im1);

        Player p = (Player) e.getEntity();
        if (e.isGliding() == false) {
            // Only the gadget elytra is removed; a regular elytra worn by the same player stays
            // equipped.
            if (Objects.equals(Objects.requireNonNull(p.getInventory().getChestplate()).getItemMeta(), im1)) {
                p.getInventory().setChestplate(new ItemStack(Material.AIR));
            }
        }
    }
}
