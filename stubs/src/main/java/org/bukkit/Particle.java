// Stand-in for the Bukkit API.
package org.bukkit;

public enum Particle { CLOUD, FIREWORKS_SPARK, FLAME }
