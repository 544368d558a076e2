/*
 * A Bukkit plugin that opens a 54-slot chest menu, built from configuration entries, for a player
 * who runs its command with one target name; clicking a configured slot runs that entry's command
 * lines as the clicker with the target filled in. The constructor reads the config and creates the
 * shared menu, onCommand stores the target per player and calls gui to fill the slots before
 * opening it, and click reads that same target map. Config paths and messages come from S, which
 * reads a static table filled once when the class loads.
 */
package me.k5z.spunish;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Punish extends JavaPlugin implements Listener{
  FileConfiguration config;
  Inventory menu;
  String invname;
  /**
   * Keys are held weakly, so a player's entry can vanish once the player object is no longer
   * referenced elsewhere; click looks up the clicker here to find the name to substitute.
   */
  public WeakHashMap<Player,String> target=new WeakHashMap<Player,String>();
  
  public Punish(){
    config=getConfig();
    // The coloured title is kept because click recognises the menu only by comparing inventory
    // names with it.
    invname=ChatColor.translateAlternateColorCodes('&',config.getString(S(0)));
    menu=Bukkit.createInventory(null,54,invname);
  }
  
  //gui generador
  public void gui(){
    // If this register call returns false, no slots are filled and the menu keeps whatever it held
    // before.
    if(!new util(S(14),S(15),this).setConsoleLog(util.LogType.NORMAL).register()){return;}
    for(String key : config.getConfigurationSection(S(16)).getKeys(false)){
      String name = config.getString(S(17)+key+S(18));
      int slot = config.getInt(S(19)+key+S(20));
      int amount = getConfig().getInt(S(21)+key+S(22));
      int data = getConfig().getInt(S(23)+key+S(24));
      // The material name is upper-cased before lookup, so lower-case names in the config still
      // match; the data value is narrowed to a short.
      ItemStack item = new ItemStack(Material.getMaterial(getConfig().getString(S(25)+key+S(26)).toUpperCase()),amount,(short)data);
      ItemMeta meta=item.getItemMeta();
      meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
      List<String> lore = new ArrayList<String>();
      for(String line : config.getStringList(S(27)+key+S(28))){
        lore.add(ChatColor.translateAlternateColorCodes('&',line));
      }
      meta.setLore(lore);
      item.setItemMeta(meta);
      // The menu is shared and never cleared, so items from earlier calls stay, and if two keys
      // give the same slot the later key's item wins.
      menu.setItem(slot,item);
    }
  }
  
  //gui listener
  @EventHandler
  public void click(InventoryClickEvent event){
    // Any inventory with the same title is treated as this menu; cancelling stops the clicked item
    // from being moved.
    if(event.getInventory().getName().equals(invname)){
      event.setCancelled(true);
      for(String opt : config.getConfigurationSection(S(29)).getKeys(false)){
        int slot = config.getInt(S(30)+opt+S(31));
        // Raw slots 0 to 53 are the menu itself; the clicker's own inventory has higher raw
        // numbers, so those clicks match no configured slot below 54.
        if(slot==event.getRawSlot()){
          // A general permission is checked first, then the entry's own permission, and either
          // failure stops before any command runs.
          if(!event.getWhoClicked().hasPermission(config.getString(S(32)))){
            ((CommandSender)event.getWhoClicked()).sendMessage(ChatColor.RED+S(33));
            return;
          }
          String perm = config.getString(S(34)+opt+S(35));
          if(!event.getWhoClicked().hasPermission(perm)){
            ((CommandSender)event.getWhoClicked()).sendMessage(ChatColor.RED+S(36));
            return;
          }
          for(String line : config.getStringList(S(37)+opt+S(38))){
            // If the clicker has no stored target, replace receives null and throws; the second
            // substitution uses replaceAll, so that pattern is read as a regular expression.
            String changed = line.replace(S(39),target.get(event.getWhoClicked()));
            changed=changed.replaceAll(S(40),event.getWhoClicked().getName());
            String com = PlaceholderAPI.setPlaceholders((Player)event.getWhoClicked(),changed);
            ((Player)event.getWhoClicked()).performCommand(com);
            // The menu is closed after each command line, not once after the loop.
            event.getWhoClicked().closeInventory();
          }
        }
      }
    }
  }
  
  //configuración base
  public void onEnable() {
    Bukkit.getConsoleSender().sendMessage(ChatColor.RED+S(1)+ChatColor.YELLOW+S(2));
    // Defaults are merged into the loaded config, then the default file is written only if none
    // exists yet.
    getConfig().options().copyDefaults(true);
    saveDefaultConfig();
    // When register returns false the listener is never registered, so menu clicks are not
    // handled.
    if(!new util(S(3),S(4),this).register()){
      return;}
    
    Bukkit.getPluginManager().registerEvents(this,this);
    Bukkit.getConsoleSender().sendMessage(ChatColor.RED+S(5)+ChatColor.GREEN+S(6));
  }
  
  //comando principal
  public boolean onCommand(CommandSender sender,Command cmd,String label, String[] args) {
    if(cmd.getName().equalsIgnoreCase(S(9))){
      if(sender instanceof Player){
        Player player=(Player)sender;
        if(!player.hasPermission(config.getString(S(10)))){
          player.sendMessage(ChatColor.RED+S(11));
          return true;
        }else{
          // Only exactly one argument is accepted; the target is stored before gui refills the
          // menu and the menu is opened.
          if(args.length==1){
            target.put(player,args[0]);
            gui();
            player.openInventory(menu);
          }else{
            player.sendMessage(ChatColor.RED+S(12));
            return true;
          }
        }
      }else{
        sender.sendMessage(S(13));
      }
    }
    // Returning true in every branch keeps Bukkit from printing the command's usage text.
    return true;
  }
  
  private static String[] strings;
  
  /**
   * Each of the 41 entries is produced by one of three decoders; a decoder that fails leaves its
   * entry null.
   */
  private static void initStrings() {
    strings = new String[41];
    strings[0] = decryptDes("","");
    strings[1] = xorDecode("","");
    strings[2] = decryptHashedKey("","");
    strings[3] = decryptHashedKey("","");
    strings[4] = decryptHashedKey("","");
    strings[5] = decryptDes("","");
    strings[6] = decryptHashedKey("","");
    strings[7] = xorDecode("","");
    strings[8] = decryptDes("","");
    strings[9] = xorDecode("","");
    strings[10] = decryptDes("","");
    strings[11] = xorDecode("","");
    strings[12] = decryptHashedKey("","");
    strings[13] = decryptDes("","");
    strings[14] = decryptDes("","");
    strings[15] = decryptHashedKey("","");
    strings[16] = decryptHashedKey("","");
    strings[17] = xorDecode("","");
    strings[18] = decryptHashedKey("","");
    strings[19] = decryptHashedKey("","");
    strings[20] = decryptHashedKey("","");
    strings[21] = decryptDes("","");
    strings[22] = xorDecode("","");
    strings[23] = decryptHashedKey("","");
    strings[24] = decryptHashedKey("","");
    strings[25] = decryptDes("","");
    strings[26] = decryptHashedKey("","");
    strings[27] = xorDecode("","");
    strings[28] = xorDecode("","");
    strings[29] = decryptHashedKey("","");
    strings[30] = decryptHashedKey("","");
    strings[31] = decryptDes("","");
    strings[32] = decryptHashedKey("","");
    strings[33] = decryptHashedKey("","");
    strings[34] = xorDecode("","");
    strings[35] = decryptDes("","");
    strings[36] = decryptDes("","");
    strings[37] = decryptHashedKey("","");
    strings[38] = decryptHashedKey("","");
    strings[39] = decryptDes("","");
    strings[40] = xorDecode("","");
  }
  
  // Base64 text XOR-ed with the repeating key
  private static String xorDecode(String data,String key){
    data=new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
    StringBuilder result=new StringBuilder();
    char[] keyChars=key.toCharArray();
    int index=0;
    // Each character is XOR-ed with the key character at index modulo key length, so a 5-character
    // text with a 2-character key uses key characters 0, 1, 0, 1, 0.
    for(char ch : data.toCharArray()){
      result.append((char)(ch^keyChars[index%keyChars.length])); index++ ;
    }
    return String.valueOf(result);
  }
  
  // key is the digest of the given text
  private static String decryptHashedKey(String data,String key){
    try{
      // The whole digest of the key text becomes the secret key bytes.
      SecretKeySpec spec=new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),"");
      Cipher cipher=Cipher.getInstance("");
      cipher.init(Cipher.DECRYPT_MODE,spec);
      return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);
    }catch(Exception e){
      e.printStackTrace();
      return null;
    }
  }
  
  // DES key is the first 8 bytes of the digest of the given text
  private static String decryptDes(String data,String key){
    try {
      // DES needs an 8-byte key, so copyOf keeps bytes 0 to 7 of the digest; a 32-byte digest is
      // cut to its first 8.
      SecretKeySpec spec=new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),8),"DES");
      Cipher cipher=Cipher.getInstance("DES");
      cipher.init(Cipher.DECRYPT_MODE,spec);
      return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);
    }catch(Exception e){
      e.printStackTrace();
      return null;
    }
  }
  
  static {
    // This runs when the class loads, before the constructor calls S(0).
    initStrings();
  }
  
  public void onDisable() {
    Bukkit.getConsoleSender().sendMessage(ChatColor.RED+S(7)+ChatColor.DARK_RED+S(8));
  }
  
  /**
   * There is no bounds check, so an index outside 0 to 40 throws ArrayIndexOutOfBoundsException.
   */
  private static String S(int number) {
    return strings[number];
  }
}
