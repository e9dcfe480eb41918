/*
 * Job that, when run, stamps one persisted event with a future time in the service's repository:
 * the service clock's current reading plus the stored delay.
 */
package app.config;

import app.events.PersistedEvent;
import app.scheduling.Scheduler;

public final class DelayedTask implements Scheduler.Job {
    public final PersistedEvent config;
    public final long delayMillis;
    public final EventService service;

    public DelayedTask(EventService eventService, PersistedEvent persistedEvent, long j) {
        this.service = eventService;
        this.config = persistedEvent;
        this.delayMillis = j;
    }

    @Override
    public final Object execute() {
        EventService eventService = this.service;
        // For example, a clock reading of 1000 and a delayMillis of 500 record 1500.
        long now = eventService.clock.now() + this.delayMillis;
        eventService.repository.recordFutureDelay(now, this.config);
        return null;
    }
}
