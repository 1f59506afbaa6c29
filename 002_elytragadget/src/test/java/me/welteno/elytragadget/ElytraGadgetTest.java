/*
 * JUnit check of the join path against the stub server: joining puts the named feather in the
 * configured slot, and a right click with it held equips Magic Wings, starts gliding and sets
 * velocity to twice the look direction. Landing then clears the chest slot.
 */
package me.welteno.elytragadget;

import static org.junit.Assert.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.junit.BeforeClass;
import org.junit.Test;

public class ElytraGadgetTest {
    private static JavaPlugin plugin;
    private final Player player = new Player(new Location(new Vector(0.6, 0.8, 0)), "elytragadget.use");

    @BeforeClass
    public static void start() throws Exception {
        plugin = JavaPlugin.load();
    }

    @Test
    public void joinGivesTheConfiguredFeatherThatLaunchesInTheConfiguredWings() {
        player.join();
        // The stub's held slot starts at 0, so the configured slot must be selected before the
        // held item is checked.
        player.getInventory().setHeldItemSlot(plugin.getConfig().getInt("item-slot-on-join"));
        assertEquals("§6§lElytra Gadget", player.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
        player.click(Action.RIGHT_CLICK_AIR);
        assertEquals("§d§lMagic Wings", player.getInventory().getChestplate().getItemMeta().getDisplayName());
        assertTrue(player.isGliding());
        assertEquals("1.2,1.6,0.0", player.getVelocity().toString());
        player.land();
        assertEquals(Material.AIR, player.getInventory().getChestplate().getType());
    }
}
