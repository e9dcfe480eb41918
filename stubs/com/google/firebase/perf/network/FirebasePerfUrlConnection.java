// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served here): the URL
// connection helpers the app calls, without the network timing that the real library records.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Opens the URL's stream, as URL.openStream() does. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    /** Returns the given URLConnection unchanged (the real one wraps it to time the request). */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
