/*
 * Returns true only when P() is true and at least one of these holds: L() above 0, K() above 0, or
 * O() true with N().K() true. Every other case gives false, and N() is used only after O() is
 * true.
 */
package validation;

import bc.g_2;

import validation.e_2;

public final class TraceValidator extends e_2 {
    public final g_2 trace;

    public TraceValidator(g_2 trace) {
        this.trace = trace;
    }

    @Override
    public final boolean a() {
        boolean isValid;
        g_2 perfTrace;

        perfTrace = this.trace;
        if (perfTrace.P()) {
            int customAttributesCount = perfTrace.L();
            if (customAttributesCount > 0
             || perfTrace.K() > 0
             || (perfTrace.O() && perfTrace.N().K())) {
                isValid = true;
                return isValid;
            }
        }
        isValid = false;
        return isValid;
    }
}
