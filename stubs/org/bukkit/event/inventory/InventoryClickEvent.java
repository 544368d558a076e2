// Stand-in for the Bukkit API's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
  final Player who;
  final Inventory inv;
  final int slot;

  public InventoryClickEvent(Player who,Inventory inv,int slot){this.who=who;this.inv=inv;this.slot=slot;}

  public Inventory getInventory(){return inv;}

  /**
   * Ignored here, whereas Bukkit records it and cancels the click.
   */
  public void setCancelled(boolean cancel){}

  public int getRawSlot(){return slot;}

  public Player getWhoClicked(){return who;}
}
