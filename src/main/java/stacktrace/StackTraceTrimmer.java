/*
 * Caps stack traces at 1024 elements. A trace of that length or less is returned as is; otherwise
 * each trimmer is tried, and any result still over 1024 goes to fallback.
 */
package stacktrace;

import app.ads3.i32;

import stacktrace.b_2;

public final class StackTraceTrimmer implements b_2 {
    public final b_2[] trimmers;
    public final i32 fallback;

    public StackTraceTrimmer(b_2... filters) {
        this.trimmers = filters;
        this.fallback = new i32(0);
    }

    @Override
    public final StackTraceElement[] a(StackTraceElement[] trace) {
        if (trace.length <= 1024) {
            return trace;
        }

        StackTraceElement[] trimmedTrace = trace;

        // Each trimmer is applied to the original trace until one result is short enough.
        for (b_2 trimmer : trimmers) {
            if (trimmedTrace.length <= 1024) {
                break;
            }
            trimmedTrace = trimmer.a(trace);
        }

        // For example, 2000 elements with trimmers giving 1500 then 900 returns 900 without
        // calling fallback.
        if (trimmedTrace.length > 1024) {
            trimmedTrace = fallback.a(trimmedTrace);
        }

        return trimmedTrace;
    }
}
