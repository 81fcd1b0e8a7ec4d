/*
 * Stands in for the vendor's update server (host side, not part of the MIDlet): serves the files of a
 * folder (stubs/update-server: <label>/<versionTag>.lic, each holding one packed version number) over
 * HTTP on 127.0.0.1, with a Content-Length as the app requires. Port 0 picks a free port.
 */
package host;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public final class UpdateServer {

    private UpdateServer() { }

    /** Starts serving dir; the app's update URL is then "http://127.0.0.1:" + server.getAddress().getPort() + "/". */
    public static HttpServer start(final File dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File f = new File(dir, exchange.getRequestURI().getPath());
            System.out.println("update server: GET " + exchange.getRequestURI() + (f.isFile() ? "" : " (404)"));
            byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            exchange.sendResponseHeaders(f.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Serves stubs/update-server on 127.0.0.1:8765 (or the folder and port given). */
    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/update-server");
        HttpServer server = start(dir, args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("update server: serving " + dir + " on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
