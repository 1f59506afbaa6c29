// Stand-in for the Bukkit API and the Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
  private static final Bukkit SERVER = new Bukkit();
  private final List<Listener> listeners = new ArrayList<>();

  public static Bukkit getPluginManager() {
    return SERVER;
  }

  public static Bukkit getScheduler() {
    return SERVER;
  }

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  public void callEvent(Object event) {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getDeclaredMethods()) {
        // Any one-parameter method whose type matches the event is called, annotated or not;
        // Bukkit calls only @EventHandler methods.
        if (method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
          try {
            method.invoke(listener, event);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  public void cancelTasks(JavaPlugin plugin) {
    System.out.println("No scheduled tasks to cancel");
  }
}
