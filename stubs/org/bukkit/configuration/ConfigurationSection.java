// Stand-in for the Bukkit API's ConfigurationSection: values by dotted path; a path it lacks, null too, answers nothing.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
  final Map<?,?> map;

  public ConfigurationSection(Map<?,?> map){this.map=map==null?new HashMap<>():map;}

  Object get(String path){
    if(path==null){return null;}
    Object o=map;
    for(String key : path.split("\\.")){o=o instanceof Map?((Map<?,?>)o).get(key):null;}
    return o;
  }

  public String getString(String path){Object o=get(path);return o==null?null:o.toString();}

  public int getInt(String path){Object o=get(path);return o instanceof Number?((Number)o).intValue():0;}

  public List<String> getStringList(String path){
    List<String> list=new ArrayList<>();
    Object o=get(path);
    if(o instanceof List){for(Object e : (List<?>)o){list.add(""+e);}}
    return list;
  }

  public ConfigurationSection getConfigurationSection(String path){
    Object o=get(path);
    return o instanceof Map?new ConfigurationSection((Map<?,?>)o):null;
  }

  /**
   * deep is ignored here, so only this level's keys come back. Bukkit adds every nested path when
   * deep is true.
   */
  public Set<String> getKeys(boolean deep){
    Set<String> keys=new LinkedHashSet<>();
    for(Object k : map.keySet()){keys.add(""+k);}
    return keys;
  }
}
