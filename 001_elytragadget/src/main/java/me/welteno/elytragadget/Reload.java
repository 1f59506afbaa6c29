/*
 * Handles the reload command for senders with elytragadget.reload: it cancels every scheduled task
 * of the plugin, rereads and then saves the config, and reports the time taken in milliseconds.
 */
package me.welteno.elytragadget;

import java.text.DecimalFormat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reload implements CommandInterface
{
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
        Player player = (Player) sender;

        if (sender.hasPermission("elytragadget.reload")) {
            // The measured time spans the cancel, reload and save steps; for example, a start of
            // 1000 and an end of 1004 gives 4, formatted as "4".
            long startTime = System.currentTimeMillis();
            player.sendMessage(Main.getInstance().prefix);
            player.sendMessage(ChatColor.GREEN + "Reloading..");
            //取消任务
            Bukkit.getScheduler().cancelTasks(Main.getInstance());
            //重载配置
            Main.getInstance().reloadConfig();
            //保存配置
            Main.getInstance().saveConfig();
            long elapsed = System.currentTimeMillis() - startTime;
            DecimalFormat formatter = new DecimalFormat("###.#");
            player.sendMessage(Main.getInstance().prefix);
            player.sendMessage((ChatColor.GREEN + "Reloaded in %ms% ms").replace("%ms%", formatter.format(elapsed)));
        }
        return false;
    }

}
