/*
 * Holds four collaborators passed in together as final fields, with no logic: an executor, an
 * event store, a listener for send outcomes and a synchronization guard.
 */
package app.config;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class Dependencies {
    public final Executor executor;
    public final EventStore store;
    public final EventListener listener;
    /**
     * The settings field holds the SynchronizationGuard passed as the fourth argument.
     */
    public final SynchronizationGuard settings;

    public Dependencies(Executor executor, EventStore configStore, EventListener backend, SynchronizationGuard eventMetricsCollector) {
        this.executor = executor;
        this.store = configStore;
        this.listener = backend;
        this.settings = eventMetricsCollector;
    }
}
