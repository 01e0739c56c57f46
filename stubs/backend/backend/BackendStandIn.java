/*
 * Backend stand-in: a small HTTP and HTTPS server that takes the place of the app's backends,
 * whose hosts are placeholders (*.example) that can't be had here. It serves the files of a folder
 * given at start: a request for https://HOST/PATH?QUERY answers the file FOLDER/HOST/PATH?QUERY
 * when it exists, else FOLDER/HOST/PATH (for a folder, its index.json, index.xml or index.html),
 * with any method; 404 when there is none. stubs/hosts points the hosts at this machine
 * (-Djdk.net.hosts.file); HTTPS uses the certificate that the build writes to target/backend
 * (build/prepare-android.sh), which -Djavax.net.ssl.trustStore makes the JVM trust.
 *
 * Run: java stubs/backend/backend/BackendStandIn.java FOLDER [--bind 127.0.0.1] [--http 80] [--https 443]
 * In a test: try (BackendStandIn backend = BackendStandIn.start(folder)) { ... }
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn implements AutoCloseable {

    public static final Path KEY_STORE = Paths.get("target", "backend", "server.p12");
    public static final char[] PASSWORD = "changeit".toCharArray();

    private final Path root;
    private final List<HttpServer> servers = new ArrayList<>();

    private BackendStandIn(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    /** Serves {@code root} on 127.0.0.1, ports 80 and 443. */
    public static BackendStandIn start(Path root) throws Exception {
        return start(root, "127.0.0.1", 80, 443);
    }

    public static BackendStandIn start(Path root, String bind, int httpPort, int httpsPort) throws Exception {
        BackendStandIn backend = new BackendStandIn(root);
        backend.servers.add(bind(HttpServer::create, bind, httpPort, backend));
        if (httpsPort > 0 && Files.exists(KEY_STORE)) {
            SSLContext ssl = sslContext();
            backend.servers.add(bind(() -> {
                HttpsServer https = HttpsServer.create();
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                return https;
            }, bind, httpsPort, backend));
        }
        return backend;
    }

    /** A server not yet bound: a failed bind leaves one unusable, so each attempt takes a new one. */
    private interface NewServer {
        HttpServer create() throws IOException;
    }

    /** Binds, waiting a while for the port where another run still holds it. */
    private static HttpServer bind(NewServer newServer, String bind, int port, BackendStandIn backend) throws Exception {
        HttpServer server;
        for (int attempt = 0; ; attempt++) {
            server = newServer.create();
            try {
                server.bind(new InetSocketAddress(bind, port), 0);
                break;
            } catch (BindException e) {
                if (attempt >= 240) throw e;
                Thread.sleep(500);
            }
        }
        server.createContext("/", backend::handle);
        server.start();
        return server;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEY_STORE)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            exchange.getRequestBody().readAllBytes();
            Path file = find(exchange);
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(file));
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** The file that answers the request, or null. */
    Path find(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) return null;
        host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        URI uri = exchange.getRequestURI();
        String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/+", "");
        Path base = root.resolve(host).resolve(path).normalize();
        if (!base.startsWith(root.resolve(host))) return null;
        if (uri.getRawQuery() != null) {
            Path withQuery = base.resolveSibling(base.getFileName() + "?" + uri.getRawQuery());
            if (Files.isRegularFile(withQuery)) return withQuery;
        }
        if (Files.isRegularFile(base)) return base;
        if (Files.isDirectory(base)) {
            for (String index : new String[] {"index.json", "index.xml", "index.html"}) {
                if (Files.isRegularFile(base.resolve(index))) return base.resolve(index);
            }
        }
        return null;
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString().replaceFirst("\\?.*$", "").toLowerCase(Locale.ROOT);
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".xml") || name.endsWith(".rss")) return "text/xml; charset=utf-8";
        if (name.endsWith(".html") || name.endsWith(".htm")) return "text/html; charset=utf-8";
        if (name.endsWith(".csv") || name.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        return "application/octet-stream";
    }

    @Override
    public void close() {
        for (HttpServer server : servers) server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: BackendStandIn FOLDER [--bind 127.0.0.1] [--http 80] [--https 443]");
            System.exit(2);
        }
        String bind = "127.0.0.1";
        int http = 80, https = 443;
        for (int i = 1; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--bind": bind = args[i + 1]; break;
                case "--http": http = Integer.parseInt(args[i + 1]); break;
                case "--https": https = Integer.parseInt(args[i + 1]); break;
                default: throw new IllegalArgumentException(args[i]);
            }
        }
        start(Paths.get(args[0]), bind, http, https);
        System.out.println("serving " + Paths.get(args[0]).toAbsolutePath() + " on " + bind + ":" + http
                + (Files.exists(KEY_STORE) ? " and https :" + https : " (no " + KEY_STORE + ": run the build first for https)"));
    }
}
