// Stand-in for the Bukkit API's FileConfiguration: YAML read through SnakeYAML; options() is itself.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
  public FileConfiguration(InputStream in){super(read(in));}

  static Map<?,?> read(InputStream in){
    try(InputStream i=in){return i==null?null:new Yaml().load(i);}catch(IOException e){throw new UncheckedIOException(e);}
  }

  public FileConfiguration options(){return this;}

  /**
   * Ignored here. In Bukkit it makes the default values be copied in.
   */
  public FileConfiguration copyDefaults(boolean copy){return this;}
}
