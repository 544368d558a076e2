// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
  GREEN('a'),RED('c'),DARK_RED('4'),YELLOW('e');

  final char code;

  ChatColor(char code){this.code=code;}

  public String toString(){return "\u00a7"+code;}

  /**
   * Null text gives null here, whereas Bukkit rejects it.
   */
  public static String translateAlternateColorCodes(char alt,String text){
    return text==null?null:text.replaceAll(java.util.regex.Pattern.quote(""+alt)+"(?=[0-9A-FK-ORa-fk-or])","\u00a7");
  }
}
