// Stand-in for the Bukkit API's PluginManager: keeps the listeners that plug-ins register.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;

public class PluginManager {
  public final List<Listener> listeners=new ArrayList<Listener>();

  public void registerEvents(Listener listener,Plugin plugin){listeners.add(listener);}
}
