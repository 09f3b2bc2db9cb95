// Stand-in for the apps API at http://api.example/appapi/ (reached via an HTTP proxy).
package appapi;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppsServer {
    public static HttpServer start(int port, File json) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", x -> {
            String p = x.getRequestURI().getPath();
            boolean api = p.equals("/appapi/apps.php");
            File f = api ? json : new File(json.getAbsoluteFile().getParent(), new File(p).getName());
            if (f.isFile()) {
                byte[] b = Files.readAllBytes(f.toPath());
                x.getResponseHeaders().set("Content-Type", api ? "application/json" : "image/png");
                x.sendResponseHeaders(200, b.length);
                x.getResponseBody().write(b);
            } else x.sendResponseHeaders(404, -1);
            x.close();
        });
        s.start();
        return s;
    }
}
