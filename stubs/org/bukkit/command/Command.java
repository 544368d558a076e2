// Stand-in for the Bukkit API's Command: a command of plugin.yml, by its name.
package org.bukkit.command;

public class Command {
  final String name;

  public Command(String name){this.name=name;}

  public String getName(){return name;}
}
