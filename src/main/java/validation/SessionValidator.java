/*
 * Accepts the held c_2 only when it is non-null and Q(), O() and P() all return true. If N() is
 * also true, both K() and L() on the object from L() must return true; if N() is false, that
 * object is not checked. Each failing branch calls logger.f(), and a failed result calls it once
 * more before returning false.
 */
package validation;

import bc.c_2;

import tb.a_2;

import validation.e_2;

public final class SessionValidator extends e_2 {
    public static final a_2 logger = a_2.d();
    public final c_2 metric;

    public SessionValidator(c_2 perfSession) {
        this.metric = perfSession;
    }

    @Override
    public final boolean a() {
        a_2 appLogger = logger;
        boolean isValidSession;
        c_2 perfSession = this.metric;

        if (perfSession == null) {
            appLogger.f();
            isValidSession = false;
        } else if (!perfSession.Q()) {
            appLogger.f();
            isValidSession = false;
        } else if (!perfSession.O()) {
            appLogger.f();
            isValidSession = false;
        } else if (perfSession.P()) {
            if (perfSession.N()) {
                if (!perfSession.L().K()) {
                    appLogger.f();
                    isValidSession = false;
                } else if (!perfSession.L().L()) {
                    appLogger.f();
                    isValidSession = false;
                } else {
                    isValidSession = true;
                }
            } else {
                isValidSession = true;
            }
        } else {
            appLogger.f();
            isValidSession = false;
        }

        if (!isValidSession) {
            appLogger.f();
            return false;
        }

        return true;
    }
}
