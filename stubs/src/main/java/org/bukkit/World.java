// Stand-in for the Bukkit API.
package org.bukkit;

public class World {
  public void spawnParticle(Particle particle, Location location, int count) {
    System.out.println(count + " " + particle + " particles");
  }
}
