// Stand-in for the Bukkit API's server access: a console on standard output, one plugin manager.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
  static final PluginManager pm=new PluginManager();
  static final CommandSender console=new CommandSender(){
    public void sendMessage(String msg){System.out.println(msg);}
    public boolean hasPermission(String perm){return true;}
    public String getName(){return "CONSOLE";}
  };

  public static CommandSender getConsoleSender(){return console;}

  public static PluginManager getPluginManager(){return pm;}

  /**
   * The holder is dropped here, whereas Bukkit keeps it for the inventory's getHolder.
   */
  public static Inventory createInventory(Object holder,int size,String title){return new Inventory(size,title);}
}
