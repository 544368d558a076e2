// Stand-in for the Bukkit API's Player (and the HumanEntity who clicks), handed in by a server this project doesn't have.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
  boolean performCommand(String command);
  void openInventory(Inventory inv);
  void closeInventory();
}
