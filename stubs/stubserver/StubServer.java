/*
 * Stands in for the app's outside hosts: the content backend (the Retrofit service StickerRepository,
 * base URL setting url.backend) and the file hosts the app downloads from (url.stickers,
 * url.downloads), plus whatever other areas register here (GIF API, AI chat, translation, credits).
 * A plain JDK HTTP server (com.sun.net.httpserver) that answers from the files of a data folder.
 *
 * Handlers: a class in package stubserver that implements StubServer.Handlers is found when the
 * server starts and its register() adds path prefixes with StubServer.register(prefix, handler);
 * a request goes to the handler of the longest matching prefix.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class StubServer {

    /** A set of handlers; implementations in package stubserver are found and registered at start. */
    public interface Handlers {
        void register();
    }

    private static final Map<String, HttpHandler> HANDLERS = new TreeMap<>();
    private static HttpServer server;
    private static File dataDir;

    private StubServer() {
    }

    /** Adds (or replaces) the handler for a path prefix such as "/api/themes". */
    public static synchronized void register(String prefix, HttpHandler handler) {
        HANDLERS.put(prefix, handler);
    }

    /** The data folder the running server answers from. */
    public static synchronized File dataDir() {
        return dataDir;
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) answering from dataDir, and returns
     * its base URL, e.g. "http://127.0.0.1:8080/". A running server is stopped first.
     */
    public static synchronized String start(int port, File dataDir) throws IOException {
        stop();
        StubServer.dataDir = dataDir.getAbsoluteFile();
        discover();
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", StubServer::dispatch);
        s.start();
        server = s;
        return "http://127.0.0.1:" + s.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** java stubserver.StubServer [port] [dataDir]: runs the server until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/content-data");
        System.out.println(start(port, dir));
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        HttpHandler handler = null;
        int best = -1;
        synchronized (StubServer.class) {
            for (Map.Entry<String, HttpHandler> e : HANDLERS.entrySet()) {
                // Matching is a plain string prefix, so "/api/themes" also catches "/api/themesX";
                // for "/api/themes/1" with both "/api" and "/api/themes" registered, the longer
                // one (length 11 beats 4) is chosen.
                if (path.startsWith(e.getKey()) && e.getKey().length() > best) {
                    best = e.getKey().length();
                    handler = e.getValue();
                }
            }
        }
        try {
            if (handler == null) {
                // Any path no handler claims gets a plain-text 404 naming the path, whatever the
                // real host would answer.
                send(exchange, 404, "text/plain", ("no handler for " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                handler.handle(exchange);
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Finds the Handlers implementations of package stubserver (class folder or jar) and registers them. */
    private static void discover() throws IOException {
        List<String> names = new ArrayList<>();
        try {
            // The folder or jar this class was loaded from (found through its own .class resource,
            // which also works under class loaders that give no code source).
            URL self = StubServer.class.getResource("StubServer.class");
            if ("file".equals(self.getProtocol())) {
                String[] files = new File(self.toURI()).getParentFile().list();
                for (String f : files == null ? new String[0] : files) {
                    if (f.endsWith(".class") && !f.contains("$")) {
                        names.add(f.substring(0, f.length() - 6));
                    }
                }
            } else {
                try (JarFile jar = ((java.net.JarURLConnection) self.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                        String n = en.nextElement().getName();
                        if (n.startsWith("stubserver/") && n.endsWith(".class") && !n.contains("$")
                                && n.indexOf('/', 11) < 0) {
                            names.add(n.substring(11, n.length() - 6));
                        }
                    }
                }
            }
            for (String n : names) {
                Class<?> c = Class.forName("stubserver." + n, true, StubServer.class.getClassLoader());
                if (Handlers.class.isAssignableFrom(c) && !c.isInterface()) {
                    ((Handlers) c.getDeclaredConstructor().newInstance()).register();
                }
            }
        } catch (ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IOException("cannot load the stand-in server's handlers", e);
        }
    }

    // ---- helpers for handlers ----

    /** The base URL the client used to reach this server, e.g. "http://127.0.0.1:8080/". */
    public static String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        // The scheme is always "http", and the port comes from the Host header the client sent
        // when there is one.
        return "http://" + host + "/";
    }

    /** The decoded query parameters of the request (the last value wins). */
    public static Map<String, String> query(HttpExchange exchange) {
        return form(exchange.getRequestURI().getRawQuery());
    }

    /** The decoded fields of a query string or an application/x-www-form-urlencoded body (the last value wins). */
    public static Map<String, String> form(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The request body as UTF-8 text. */
    public static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    public static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
