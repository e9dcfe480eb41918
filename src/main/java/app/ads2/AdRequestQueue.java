/*
 * Builds one process-wide request dispatcher on first construction and sends HTTP requests through
 * it, returning a future for each response. The constructor initialises AdFlags and chooses the
 * network client and cache location from the DISK_CACHE_ENABLED flag. performRequest uses the
 * static dispatcher directly, so an AdRequestQueue must be constructed before the first request.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzakk;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.ads3.AdFlags;
import app.ads3.AdLog;
import app.ads3.AdRequestDispatcher;
import app.ads3.BooleanFlag;
import app.ads3.DebugLogger;
import app.ads3.DefaultNetworkClient;
import app.ads3.NetworkRequestEvent;
import app.ads3.RequestCache;
import client.ClientSettings;
import storage.CacheDirSupplier;

public final class AdRequestQueue {

    /**
     * Shared by all instances. The constructor assigns it only while it is null.
     */
    public static AdRequestDispatcher requestQueue;
    public static final Object lock = new Object();

    public AdRequestQueue(Context context) {
        // The application context is used when available, so the static dispatcher does not keep a
        // short-lived context such as an activity.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (lock) {
            // Only the first construction builds and starts a dispatcher. Later calls skip flag
            // initialisation and cache setup entirely.
            if (requestQueue == null) {
                AdFlags.initialize(context);
                BooleanFlag diskCacheFlag = AdFlags.DISK_CACHE_ENABLED;
                AdRequestDispatcher dispatcher;
                if ((Boolean) ClientSettings.INSTANCE.flags.get(diskCacheFlag)) {
                    NetworkClient networkClient = new NetworkClient(context);
                    // With the flag on, the cache sits in a fixed subfolder of the app cache
                    // directory and requests go through NetworkClient. Otherwise CacheDirSupplier
                    // provides the cache location and DefaultNetworkClient is used.
                    File file = new File(context.getCacheDir(), "admob_volley");
                    dispatcher = new AdRequestDispatcher(new RequestCache(file), networkClient);
                    dispatcher.start();
                } else {
                    DefaultNetworkClient networkClient = new DefaultNetworkClient();
                    Context applicationContext = context.getApplicationContext();
                    CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(applicationContext);
                    dispatcher = new AdRequestDispatcher(new RequestCache(cacheDirSupplier), networkClient);
                    dispatcher.start();
                }
                requestQueue = dispatcher;
            }
        }
    }

    public static ResponseFuture performRequest(int method, String url, HashMap headers, byte[] body) {
        ResponseFuture future = new ResponseFuture();
        // The error listener is given the same future the request completes, so the caller waits
        // on one object for either outcome.
        ErrorForwarder errorListener = new ErrorForwarder(url, future);
        DebugLogger logger = new DebugLogger();
        AdHttpRequest request = new AdHttpRequest(method, url, future, errorListener, body, headers, logger);
        // Header reading and event recording happen only when debug logging is enabled. A zzakk
        // thrown while reading headers is logged as a warning, and the request is still queued.
        if (DebugLogger.isEnabled()) {
            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (zzakk) null;
                }
                Map<String, String> m = request.getHeaders();
                if (body == null) {
                    body = null;
                }
                if (DebugLogger.isEnabled()) {
                    logger.record("onNetworkRequest", new NetworkRequestEvent(url, "GET", m, body));
                }
            } catch (zzakk e) {
                AdLog.warn(e.getMessage());
            }
        }
        requestQueue.enqueue(request);
        return future;
    }
}
