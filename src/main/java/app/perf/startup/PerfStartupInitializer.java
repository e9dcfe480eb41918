/*
 * Wires performance monitoring at startup, all within the constructor. It prepares the config
 * resolver with the app context and registers a lifecycle monitor for activity callbacks once. It
 * then adds a ConfigLoadedListener to that monitor and, when a startup marker is given, registers
 * the single AppStartTrace once and queues a task for it on the given executor. Last, it hooks a
 * SessionUpdateListener into the session registry and starts gauge collection. Registration steps
 * are guarded by flags on the shared objects, so repeated construction does not register callbacks
 * twice, though listeners and tasks are added again.
 */
package app.perf.startup;

import ac.k_2;

import ai.t_2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.l_2;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import crashreport.n_2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PerfStartupInitializer {
    public PerfStartupInitializer(y9.e_2 app, n_2 sessionRegistry, y9.g_2 startupMarker, Executor executor) {
        app.a();
        Context context = app.a;
        rb.a_2 resolver = rb.a_2.e();
        rb.a_2.d.b = k_2.a(context);
        resolver.c.b(context);
        qb.a_2 lifecycleMonitor = qb.a_2.a();
        // The L flag, read and set under the monitor's lock, keeps the callbacks from being
        // registered twice. If the application context is not an Application, nothing is
        // registered and L stays false, so a later construction tries again.
        synchronized (lifecycleMonitor) {
            if (!lifecycleMonitor.L) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext instanceof Application) {
                    Application application = (Application) applicationContext;
                    application.registerActivityLifecycleCallbacks(lifecycleMonitor);
                    lifecycleMonitor.L = true;
                }
            }
        }
        ConfigLoadedListener configListener = new ConfigLoadedListener();
        // C is locked on itself while the listener is added. Each construction adds another
        // ConfigLoadedListener, since nothing here checks for an earlier one.
        synchronized (lifecycleMonitor.C) {
            lifecycleMonitor.C.add(configListener);
        }
        // The app-start trace is set up only when a startup marker is passed.
        if (startupMarker != null) {
            AppStartTrace trace;
            if (AppStartTrace.U != null) {
                trace = AppStartTrace.U;
            } else {
                // lazily create the shared trace instance
                zb.e_2 transport = zb.e_2.O;
                t_2 timeSource = new t_2();
                if (AppStartTrace.U == null) {
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.U == null) {
                            // The trace's executor has no core threads and a pool of one, so at
                            // most one thread runs its tasks, and that thread ends after T plus 10
                            // seconds idle.
                            AppStartTrace.U = new AppStartTrace(transport, timeSource, rb.a_2.e(),
                                    new ThreadPoolExecutor(0, 1, AppStartTrace.T + 10L, TimeUnit.SECONDS,
                                    new LinkedBlockingQueue()));
                        }
                    }
                }
                trace = AppStartTrace.U;
            }
            // The w flag, checked under the trace's lock, makes this registration happen once. R
            // is ORed, so once true it stays true.
            synchronized (trace) {
                if (!trace.w) {
                    l_2.E.B.a(trace);
                    Context applicationContext2 = context.getApplicationContext();
                    if (applicationContext2 instanceof Application) {
                        Application application2 = (Application) applicationContext2;
                        application2.registerActivityLifecycleCallbacks(trace);
                        trace.R = trace.R || AppStartTrace.e(applicationContext2);
                        trace.w = true;
                        trace.B = applicationContext2;
                    }
                }
            }
            // This runs on every construction with a marker, even when the trace was already
            // registered.
            executor.execute(new AppStartTrace.b_2(trace));
        }
        sessionRegistry.b(new SessionUpdateListener());
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
