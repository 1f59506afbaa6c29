// Stand-in for the Minecraft server: enables the plug-in and plays one player's visit.
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

/**
 * Loads the plug-in and joins one player; with exactly two arguments, it gives wings named by
 * them.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    JavaPlugin plugin = JavaPlugin.load();
    Player player = new Player(new Location(new Vector(0, 1, 0)), "elytragadget.use", "elytragadget.reload");
    player.join();
    int slot = plugin.getConfig().getInt("item-slot-on-join");
    if (args.length == 2) {
      player.give(slot, ChatColor.translateAlternateColorCodes('&', args[0]), ChatColor.translateAlternateColorCodes('&', args[1]));
    }
    player.getInventory().setHeldItemSlot(slot);
    player.click(Action.RIGHT_CLICK_AIR);
    System.out.println("Wings: " + player.getInventory().getChestplate().getItemMeta().getDisplayName());
    System.out.println("Velocity: " + player.getVelocity());
    player.land();
    System.out.println("Chestplate after landing: " + player.getInventory().getChestplate().getType());
    plugin.getCommand("elytragadget").execute(player, "elytragadget", "reload");
  }
}
