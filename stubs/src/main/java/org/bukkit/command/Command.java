// Stand-in for the Bukkit API.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
  private final String usage;
  private final JavaPlugin owner;

  public Command(String usage, JavaPlugin owner) {
    this.usage = usage;
    this.owner = owner;
  }

  public void execute(CommandSender sender, String label, String... args) {
    // No permission check here, unlike Bukkit's PluginCommand.
    if (!owner.onCommand(sender, this, label, args)) {
      sender.sendMessage(usage.replace("<command>", label));
    }
  }
}
