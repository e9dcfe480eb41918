/*
 * Encodes a SessionEvent as three keyed values. It uses a shared instance and keys that the static
 * block builds once. The a method casts its arguments and passes each field, with its key, to the
 * context.
 */
package crashreport;

import java.io.IOException;

import ya.b_2;
import ya.c_2;
import ya.d_2;

public final class SessionEventEncoder implements c_2 {
    public static final SessionEventEncoder instance;
    public static final b_2 eventTypeKey;
    public static final b_2 sessionDataKey;
    public static final b_2 applicationInfoKey;

    static {
        instance = new SessionEventEncoder();
        eventTypeKey = b_2.a("eventType");
        sessionDataKey = b_2.a("sessionData");
        applicationInfoKey = b_2.a("applicationInfo");
    }

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        final SessionEvent sessionEvent = (SessionEvent) o;
        final d_2 context = (d_2) o2;
        context.a(SessionEventEncoder.eventTypeKey, sessionEvent.eventType);
        context.a(SessionEventEncoder.sessionDataKey, sessionEvent.sessionData);
        // The nested applicationInfo goes in as one value under its key, not field by field.
        context.a(SessionEventEncoder.applicationInfoKey, sessionEvent.applicationInfo);
    }
}
