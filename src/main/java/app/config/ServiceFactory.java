package app.config;

import android.content.Context;

import app.backends.EventRepository;
import app.inject.ServiceModule;
import app.modules.ListenerModule;
import app.scheduling.Scheduler;
import app.store.ConfigProvider;
import app.store.ConfigStore;
import app.time.Clock;
import app.time.ClockModule;
import app.time.UptimeClockModule;

import java.util.concurrent.Executor;

/**
 * get() builds a new EventService on every call and calls each provider's get() once per build.
 */
public final class ServiceFactory implements ServiceModule {
    public final yf.a_2<Clock> clientSettings;
    public final yf.a_2<Context> clock;
    public final yf.a_2<EventRepository> context;
    public final yf.a_2<ConfigProvider> dispatcher;
    public final yf.a_2<Executor> eventStore;
    public final yf.a_2<Scheduler> executor;
    public final yf.a_2<Clock> uptimeClock;
    public final yf.a_2<EventListener> configCache;
    public final yf.a_2<ConfigStore> configStore;

    /**
     * Field names do not match their contents. For example, clock holds the Context provider and
     * clientSettings the wall clock. Both clocks are fixed module instances, not parameters.
     */
    public ServiceFactory(yf.a_2 provider, yf.a_2 eventsRepository, yf.a_2 workScheduler, ListenerModule changeEventHandler, yf.a_2 executor, yf.a_2 taskScheduler, yf.a_2 listener) {
        ClockModule clock = ClockModule.Instances.INSTANCE;
        UptimeClockModule uptimeClock = UptimeClockModule.Instances.INSTANCE;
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
        Context application = this.clock.get();
        EventRepository eventRepository = this.context.get();
        ConfigStore workScheduler = this.configStore.get();
        EventListener changeEventHandler = this.configCache.get();
        Executor executor = this.eventStore.get();
        Scheduler taskScheduler = this.executor.get();
        Clock clock = this.clientSettings.get();
        Clock uptimeClock = this.uptimeClock.get();
        ConfigProvider listener = this.dispatcher.get();
        // The argument order must match the EventService constructor's parameter order.
        return new EventService(application, eventRepository, workScheduler, changeEventHandler, executor, taskScheduler, clock, uptimeClock, listener);
    }
}
