/*
 * Runs the plugin through the stub server against the always-refusing licence stub, then checks a
 * fresh config.yml, no registered listeners, the console output and an empty menu. A second test
 * checks that register gives false on refusal, with no server, and with no address.
 */
package me.k5z.spunish;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import host.LicenceServer;
import host.Server;

public class PunishTest {
  @Test
  public void startCommandsAndStop() throws Exception {
    HttpServer licence=LicenceServer.start(0);
    // The plugin is built inside Server.run, so only this property can point util at the random
    // port. Clearing it afterwards lets util fall back to its own address.
    System.setProperty("spunish.licence","http://127.0.0.1:"+licence.getAddress().getPort());
    Path cfg=Paths.get("plugins/SPunish/config.yml");
    // Deleting the file first makes the comparison show that the plugin copied the jar's
    // config.yml anew.
    Files.deleteIfExists(cfg);
    ByteArrayOutputStream out=new ByteArrayOutputStream();
    System.setOut(new PrintStream(out,true));
    Punish p=(Punish)Server.run(new ByteArrayInputStream("punish Steve\npunish\nstop\n".getBytes()));
    assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")),Files.readAllBytes(cfg));
    assertTrue(Bukkit.getPluginManager().listeners.isEmpty());
    assertTrue(out.toString().endsWith("\u00a7c\u00a74null\n"));
    p.gui();
    for(Object item : p.menu.items){assertNull(item);}
    licence.stop(0);
    System.clearProperty("spunish.licence");
  }

  @Test
  public void licenceRefusedOrUnanswered() throws Exception {
    HttpServer licence=LicenceServer.start(0);
    String addr="http://127.0.0.1:"+licence.getAddress().getPort();
    assertFalse(new util("key",addr,new JavaPlugin()).register());
    licence.stop(0);
    assertFalse(new util("key",addr,new JavaPlugin()).register());
    assertFalse(new util("key",null,new JavaPlugin()).register());
  }
}
