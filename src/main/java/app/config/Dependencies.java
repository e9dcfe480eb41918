package app.config;

import app.scheduling.Scheduler;
import app.store.ConfigStore;

import java.util.concurrent.Executor;

public final class Dependencies {
    public final Executor executor;
    public final ConfigStore store;
    public final EventListener listener;
    public final Scheduler settings;

    /**
     * The backend argument is stored as listener and eventMetricsCollector as settings. All four
     * fields are final.
     */
    public Dependencies(Executor executor, ConfigStore configStore, EventListener backend, Scheduler eventMetricsCollector) {
        this.executor = executor;
        this.store = configStore;
        this.listener = backend;
        this.settings = eventMetricsCollector;
    }
}
