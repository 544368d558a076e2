// Stand-in for the Bukkit API's JavaPlugin: plugin.yml, config.yml (plugins/<name>/ or the jar's).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
  final FileConfiguration desc=new FileConfiguration(res("plugin.yml"));
  final File file=new File("plugins/"+getName()+"/config.yml");
  FileConfiguration config;

  InputStream res(String name){return getClass().getClassLoader().getResourceAsStream(name);}

  public String getName(){return desc.getString("name");}

  public FileConfiguration getConfig(){
    try{
      // Uses the file if it exists, else the jar's config.yml. Bukkit loads the file with the
      // jar's copy as defaults.
      return config!=null?config:(config=new FileConfiguration(file.exists()?Files.newInputStream(file.toPath()):res("config.yml")));
    }catch(IOException e){throw new UncheckedIOException(e);}
  }

  public void saveDefaultConfig(){
    if(file.exists()){return;}
    file.getParentFile().mkdirs();
    try(InputStream in=res("config.yml")){Files.copy(in,file.toPath());}catch(IOException e){throw new UncheckedIOException(e);}
  }

  public void onEnable(){}

  public void onDisable(){}

  public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args){return false;}
}
