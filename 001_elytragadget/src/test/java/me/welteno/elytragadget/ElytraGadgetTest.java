/*
 * JUnit checks against the stub server: the feather launches the player only on a right click when
 * both its name and its lore match, landing removes the wings, and the reload command rereads
 * config.yml from disk.
 */
package me.welteno.elytragadget;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.junit.BeforeClass;
import org.junit.Test;

public class ElytraGadgetTest
{
    private static final Path CONFIG = Path.of("plugins/ElytraGadget/config.yml");
    private static JavaPlugin plugin;
    private final Player player = new Player(new Location(new Vector(0.6, 0.8, 0)), "elytragadget.use", "elytragadget.reload");

    @BeforeClass
    public static void start() throws Exception
    {
        // Deleting the file first means the assertion below proves that enabling wrote the default
        // config.
        Files.deleteIfExists(CONFIG);
        plugin = JavaPlugin.load();
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    public void onlyTheFeatherOnRightClickLaunchesInMagicWingsThatComeOffOnLanding()
    {
        // The name matches but the lore does not, so this right click must equip nothing.
        player.give(0, "§6§lElytra Gadget", "§cOther lore");
        player.click(Action.RIGHT_CLICK_AIR);
        player.give(0, "§6§lElytra Gadget", "§cFly around forever!");
        // The lore is right but a left click still leaves the chest slot empty.
        player.click(Action.LEFT_CLICK_AIR);
        assertNull(player.getInventory().getChestplate());
        player.click(Action.RIGHT_CLICK_BLOCK);
        assertEquals("§d§lMagic Wings", player.getInventory().getChestplate().getItemMeta().getDisplayName());
        // The look direction (0.6, 0.8, 0) doubled.
        assertEquals("1.2,1.6,0.0", player.getVelocity().toString());
        player.land();
        assertEquals(Material.AIR, player.getInventory().getChestplate().getType());
    }

    @Test
    public void reloadRereadsTheEditedConfig() throws Exception
    {
        String original = Files.readString(CONFIG);
        // Overwrites the whole file, leaving only strength.
        Files.writeString(CONFIG, "strength: 7\n");
        try {
            plugin.getCommand("elytragadget").execute(player, "elytragadget", "reload");
            assertEquals(7, plugin.getConfig().getInt("strength"));
        } finally {
            // Restoring in finally keeps the edit from leaking into the other test, whichever
            // order JUnit runs them in.
            Files.writeString(CONFIG, original);
            plugin.reloadConfig();
        }
    }
}
