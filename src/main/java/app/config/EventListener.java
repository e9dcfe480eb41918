/*
 * Receives per-transport-context outcomes: onSent gets an int and a flag, and onFailed gets an
 * int.
 */
package app.config;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventListener {
    void onSent(TransportContext persistedEvent, int i, boolean z);

    void onFailed(TransportContext persistedEvent, int i);
}
