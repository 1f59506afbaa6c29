// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
  private final Vector look;

  public Location(Vector look) {
    this.look = look;
  }

  public Vector getDirection() {
    return look.copy();
  }
}
