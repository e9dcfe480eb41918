/*
 * Listens for sessions of the PERFORMANCE kind and answers false from b. On each update it wraps
 * the session's a value with xb.a_2.c and passes the result to SessionManager.
 */
package app.perf.startup;

import com.google.firebase.perf.session.SessionManager;

public final class SessionUpdateListener implements gc.b_2 {
    @Override
    public final gc.b_2.a_2 c() {
        return gc.b_2.a_2.PERFORMANCE;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final void a(gc.b_2.b_3 session) {
        xb.a_2 perfSession = xb.a_2.c(session.a);
        SessionManager.getInstance().updatePerfSession(perfSession);
    }
}
