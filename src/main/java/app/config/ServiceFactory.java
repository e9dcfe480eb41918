/*
 * Builds the datatransport runtime's Uploader from providers. Seven providers come from the
 * constructor. Two more, for the event clock and the uptime clock, are created in the constructor
 * from the TimeModule factories, so callers cannot swap the clocks. get() pulls one value from
 * each provider and passes them on in the Uploader constructor's order.
 */
package app.config;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * get() builds a new Uploader on every call and calls each provider's get() once per build.
 */
public final class ServiceFactory implements Factory {
    /**
     * clientSettings supplies the event clock, while clock supplies the Context and context
     * supplies the BackendRegistry.
     */
    public final Provider<Clock> clientSettings;
    public final Provider<Context> clock;
    public final Provider<BackendRegistry> context;
    public final Provider<ClientHealthMetricsStore> dispatcher;
    public final Provider<Executor> eventStore;
    public final Provider<SynchronizationGuard> executor;
    public final Provider<Clock> uptimeClock;
    public final Provider<WorkScheduler> configCache;
    public final Provider<EventStore> configStore;

    /**
     * Parameters map to fields by position, not by name: provider to clock, eventsRepository to
     * context, workScheduler to configStore, changeEventHandler to configCache, executor to
     * eventStore, taskScheduler to executor, listener to dispatcher.
     */
    public ServiceFactory(Provider provider, Provider eventsRepository, Provider workScheduler, SchedulingModule_WorkSchedulerFactory changeEventHandler, Provider executor, Provider taskScheduler, Provider listener) {
        TimeModule_EventClockFactory clock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory uptimeClock = TimeModule_UptimeClockFactory.create();
        // The untyped providers are stored into typed fields unchecked, so a provider of the wrong
        // type only fails, with ClassCastException, when get() runs.
        this.clock = provider;
        this.context = eventsRepository;
        this.configStore = workScheduler;
        this.configCache = changeEventHandler;
        this.eventStore = executor;
        this.executor = taskScheduler;
        this.clientSettings = clock;
        this.uptimeClock = uptimeClock;
        this.dispatcher = listener;
    }

    @Override
    public final Object get() {
        // Whether each value is new or shared depends on the provider behind it.
        Context application = this.clock.get();
        BackendRegistry eventRepository = this.context.get();
        EventStore workScheduler = this.configStore.get();
        WorkScheduler changeEventHandler = this.configCache.get();
        Executor executor = this.eventStore.get();
        SynchronizationGuard taskScheduler = this.executor.get();
        Clock clock = this.clientSettings.get();
        Clock uptimeClock = this.uptimeClock.get();
        ClientHealthMetricsStore listener = this.dispatcher.get();
        // The argument order must match the Uploader constructor's parameter order.
        return new Uploader(application, eventRepository, workScheduler, changeEventHandler, executor, taskScheduler, clock, uptimeClock, listener);
    }
}
