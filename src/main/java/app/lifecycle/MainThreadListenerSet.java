/*
 * Notifies every registered listener, but only on the main thread; any other thread gets an
 * IllegalStateException before any listener runs.
 */
package app.lifecycle;

import android.os.Looper;

import utils.AppUtils;
import app.listeners.MainThreadListener;
import app.retained.LifecycleListener;

import java.util.HashSet;

public final class MainThreadListenerSet implements LifecycleListener {
    public final HashSet<MainThreadListener> listeners = new HashSet<>();

    public final void dispatchToListeners() {
        // The main looper's thread is looked up once and cached in a shared static field for later
        // calls.
        if (AppUtils.thread == null) {
            AppUtils.thread = Looper.getMainLooper().getThread();
        }
        boolean aReturn = false;
        if (Thread.currentThread() == AppUtils.thread)
            aReturn = true;
        if (!aReturn) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (MainThreadListener l : listeners) {
            l.onDispatch();
        }
    }
}
