/*
 * Stand-in for the portal's own servers, which can't be reached from here: the web service that
 * answers VoteService.asmx/GetAppFigure2 and the image host's /appweb/upload/Figure/t/ folder.
 * An HTTPS server on the JDK's com.sun.net.httpserver, serving from a folder:
 *   <folder>/figures/<appname>.json  the figures (a JSON array of HomeBean records) for that app
 *   <folder>/Figure/t/<name>         the figure images
 * Anything it has no file for answers 404.
 * Usage: java PortalServer.java <folder> <keystore.p12> <password> [port, 443 by default]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PortalServer {

    private static final String FIGURES = "/appweb/upload/Figure/t/";

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]);
        char[] password = args[2].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(args[1]))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 443;
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/VoteService.asmx/GetAppFigure2", exchange -> {
            String app = param(exchange.getRequestURI().getRawQuery(), "appname");
            send(exchange, app == null ? null : root.resolve("figures").resolve(fileName(app + ".json")));
        });
        server.createContext(FIGURES, exchange -> {
            String name = exchange.getRequestURI().getPath().substring(FIGURES.length());
            send(exchange, root.resolve("Figure/t").resolve(fileName(name)));
        });
        server.start();
        System.out.println("portal stand-in on 127.0.0.1:" + port + ", serving " + root);
    }

    // the last part of a name alone, so that no request reaches outside the folder
    private static String fileName(String name) {
        Path file = Paths.get(name).getFileName();
        return file == null ? "" : file.toString();
    }

    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, Path file) throws IOException {
        if (file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String type = file.toString().endsWith(".json") ? "application/json; charset=utf-8"
                : URLConnection.guessContentTypeFromName(file.toString());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
