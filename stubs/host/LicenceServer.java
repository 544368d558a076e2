// Stand-in for the licence server, which can't be had here: it refuses every request, always.
package host;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class LicenceServer {
  public static HttpServer start(int port) throws IOException {
    HttpServer server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),port),0);
    server.createContext("/",x->{x.sendResponseHeaders(403,-1);x.close();});
    server.start();
    return server;
  }
}
