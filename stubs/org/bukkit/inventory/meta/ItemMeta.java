// Stand-in for the Bukkit API's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
  /**
   * This stub stores nothing.
   */
  public void setDisplayName(String name){}

  public void setLore(List<String> lore){}
}
