// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityToggleGlideEvent {
  private final Player entity;

  public EntityToggleGlideEvent(Player entity) {
    this.entity = entity;
  }

  public Player getEntity() {
    return entity;
  }

  /**
   * Inverts the player's current flag.
   */
  public boolean isGliding() {
    return !entity.isGliding();
  }
}
