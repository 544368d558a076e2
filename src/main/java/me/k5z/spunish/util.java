/*
 * Asks a licence server over HTTP whether a key is valid for a plugin. setConsoleLog returns the
 * same object, so it can be chained between the constructor and register, and register makes the
 * one request.
 */
package me.k5z.spunish;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

// licence check: asks the licence server (-Dspunish.licence, if set) whether the key is valid
public class util {
  public enum LogType{NORMAL}

  String key,server;
  Plugin plugin;
  LogType log;

  public util(String key,String server,Plugin plugin){this.key=key;this.server=server;this.plugin=plugin;}

  public util setConsoleLog(LogType log){this.log=log;return this;}

  public boolean register(){
    boolean valid;
    try{
      // The system property wins over the constructor's address. With neither set, the text starts
      // with null, URL throws, and the result is false.
      URL url=new URL(System.getProperty("spunish.licence",server)+"?key="+URLEncoder.encode(""+key,"UTF-8")+"&plugin="+URLEncoder.encode(plugin.getName(),"UTF-8"));
      HttpURLConnection con=(HttpURLConnection)url.openConnection();
      valid=con.getResponseCode()==200&&new Scanner(con.getInputStream(),"UTF-8").nextLine().equals("VALID");
    }catch(Exception e){
      valid=false;
    }
    // Without setConsoleLog, log stays null and nothing is printed.
    if(log==LogType.NORMAL){Bukkit.getConsoleSender().sendMessage(valid?"Licence valid.":"Licence refused.");}
    return valid;
  }
}
