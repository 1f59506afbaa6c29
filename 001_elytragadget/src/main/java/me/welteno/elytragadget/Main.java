/*
 * Plugin entry point: enabling stores the instance for getInstance, writes the default config
 * unless one exists and registers an OtherEvents listener. A command whose first argument is
 * reload, in any case, goes to a new Reload.
 */
package me.welteno.elytragadget;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    private static Main instance;
    public String prefix = "§8[§dElytraGadget§8]";

    public static Main getInstance()
    {
        return instance;
    }

    @Override
    public void onEnable()
    {
        instance = this;
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new OtherEvents(), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
        if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
            return new Reload().onCommand(sender, cmd, commandLabel, args);
        }
        // False makes Bukkit reply with the command's usage text.
        return false;
    }
}
