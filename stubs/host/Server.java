// Stand-in for the Bukkit server: starts the licence stand-in on port 8765, enables the plug-in, runs console commands, stops.
package host;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import com.sun.net.httpserver.HttpServer;

public class Server {
  public static void main(String[] args) throws Exception {
    HttpServer licence=LicenceServer.start(8765);
    try{run(System.in);}finally{licence.stop(0);}
  }

  public static JavaPlugin run(InputStream in) throws Exception {
    FileConfiguration yml=new FileConfiguration(Server.class.getResourceAsStream("/plugin.yml"));
    Set<String> cmds=yml.getConfigurationSection("commands").getKeys(false);
    JavaPlugin plugin=(JavaPlugin)Class.forName(yml.getString("main")).newInstance();
    // onEnable is called straight away here. Bukkit calls onLoad first, and it checks a command's
    // plugin.yml permission before onCommand.
    plugin.onEnable();
    Scanner lines=new Scanner(in,"UTF-8");
    while(lines.hasNextLine()){
      String[] w=lines.nextLine().trim().split(" +");
      if(w[0].equals("stop")){break;}
      if(cmds.contains(w[0])){
        plugin.onCommand(Bukkit.getConsoleSender(),new Command(w[0]),w[0],Arrays.copyOfRange(w,1,w.length));
      }else{Bukkit.getConsoleSender().sendMessage("Unknown command.");}
    }
    plugin.onDisable();
    return plugin;
  }
}
