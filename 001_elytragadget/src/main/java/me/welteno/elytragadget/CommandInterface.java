/*
 * Declares the one command handler method that Reload implements.
 */
package me.welteno.elytragadget;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface CommandInterface {
    boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
