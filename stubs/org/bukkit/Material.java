// Stand-in for the Bukkit API's Material: a few item kinds, by name.
package org.bukkit;

public enum Material {
  STONE,PAPER,BOOK;

  public static Material getMaterial(String name){
    for(Material m : values()){if(m.name().equals(name)){return m;}}
    return null;
  }
}
