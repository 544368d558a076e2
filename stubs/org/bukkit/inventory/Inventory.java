// Stand-in for the Bukkit API's Inventory: a titled row of item slots.
package org.bukkit.inventory;

public class Inventory {
  final String name;
  public final ItemStack[] items;

  public Inventory(int size,String name){this.name=name;items=new ItemStack[size];}

  public String getName(){return name;}

  public void setItem(int slot,ItemStack item){items[slot]=item;}
}
