package appdetails;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app-details server (not to be had here): a small HTTP server on this machine
 * that answers the splash screen's request (GET /getappdetails) with the JSON of the file it is
 * given, and with status 500 while that file cannot be read. Run: AppDetailsServer FILE [PORT].
 */
public class AppDetailsServer implements HttpHandler {
    private final File json;

    private AppDetailsServer(File json) {
        this.json = json;
    }

    /** Starts serving the file on the loopback address; port 0 takes a free one. */
    public static HttpServer start(File json, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/getappdetails", new AppDetailsServer(json));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try {
            body = Files.readAllBytes(json.toPath());
        } catch (IOException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("app details on http://localhost:" + server.getAddress().getPort() + "/getappdetails");
    }
}
