package app.config;

import app.events.PersistedEvent;

/**
 * Both callbacks receive the event and an int. onSent also carries a boolean.
 */
public interface EventListener {
    void onSent(PersistedEvent persistedEvent, int i, boolean z);

    void onFailed(PersistedEvent persistedEvent, int i);
}
