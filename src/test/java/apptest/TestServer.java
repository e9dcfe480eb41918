package apptest;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

import stubserver.StubServer;

/**
 * Starts the stand-in server (stubs/stubserver) once per test JVM on a free local port and points the
 * app's URL settings at it. Call start() before the code under test reads a URL.
 */
public final class TestServer {
    private TestServer() {
    }

    public static synchronized String start() {
        String base = System.getProperty("stub.base");
        if (base == null) {
            try {
                base = StubServer.start(0, new File("stubs/content-data"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("stub.base", base);
        }
        System.setProperty("url.backend", base + "api/");
        System.setProperty("url.api", base + "api/");
        System.setProperty("url.stickers", base);
        System.setProperty("url.downloads", base);
        System.setProperty("url.gifs", base + "klipy/");
        return base;
    }

    /** Runs the steps with the server answering the requests of one of its path prefixes ("/api/effects") with an error status, then starts it afresh. */
    public static synchronized void failing(String prefix, Runnable steps) {
        answering(prefix, ex -> StubServer.send(ex, 503, "text/plain", new byte[0]), steps);
    }

    /** Runs the steps with the server answering requests under prefix with the given JSON, then starts it again as it was. */
    public static synchronized void answering(String prefix, String json, Runnable steps) {
        answering(prefix, ex -> StubServer.sendJson(ex, json), steps);
    }

    private static void answering(String prefix, com.sun.net.httpserver.HttpHandler handler, Runnable steps) {
        String base = start();
        StubServer.register(prefix, handler);
        try {
            steps.run();
        } finally {
            restart(base);
        }
    }

    /** Runs the steps with the server down (the app's URL settings then point at a closed port), then starts it again. */
    public static synchronized void down(Runnable steps) {
        String base = start();
        StubServer.stop();
        try {
            steps.run();
        } finally {
            restart(base);
        }
    }

    private static void restart(String base) {
        try {
            StubServer.start(URI.create(base).getPort(), new File("stubs/content-data"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
