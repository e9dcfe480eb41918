/*
 * Validates a tree of m_2 objects in two passes. validateTrace walks the root and its subtraces
 * from X(), checking the name, U(), Y(), a required counter for names with one prefix, and each
 * S() pair. a() runs it first and, only on success, may run validateCounters, which checks each
 * R() entry across the same tree. Both methods recurse with the level raised by one and reject
 * level 2, so only the root and its direct subtraces may exist.
 */
package validation;

import bc.m_2;

import tb.a_2;

import validation.e_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TraceTreeValidator extends e_2 {
    public static final a_2 logger = a_2.d();
    public final m_2 trace;

    public TraceTreeValidator(m_2 perfMetric) {
        this.trace = perfMetric;
    }

    public static boolean validateCounters(m_2 perfMetric, int maxLevel) {
        if (perfMetric == null) {
            return false;
        }
        a_2 appLogger = logger;
        // Level 0 is the root and 1 is its subtraces; a subtrace of a subtrace reaches 2 and fails
        // the whole walk.
        if (maxLevel > 1) {
            appLogger.f();
            return false;
        }

        Map<String, Long> counters = perfMetric.R();

        for (Map.Entry<String, Long> entry : counters.entrySet()) {
            String key = entry.getKey();
            boolean isKeyValid;
            if (key != null) {
                String trimmedKey = key.trim();
                // Keys are checked after trimming: a key of only spaces fails, as does one over
                // 100 characters, and a null key fails too.
                if (trimmedKey.isEmpty()) {
                    appLogger.f();
                    isKeyValid = false;
                } else if (trimmedKey.length() <= 100) {
                    isKeyValid = true;
                } else {
                    appLogger.f();
                    isKeyValid = false;
                }
            } else {
                isKeyValid = false;
            }

            if (!isKeyValid) {
                String key2 = entry.getKey();
                appLogger.f();
                return false;
            }

            Long value = entry.getValue();
            // A single null counter value fails the whole tree.
            boolean isValueValid = (value != null);
            if (!isValueValid) {
                Objects.toString(entry.getValue());
                appLogger.f();
                return false;
            }
        }

        List<m_2> subtraces = perfMetric.X();

        for (m_2 perfMetricEntry : subtraces) {
            // The first failing subtrace stops the walk with false.
            if (!validateCounters(perfMetricEntry, maxLevel + 1)) {
                return false;
            }
        }

        return true;
    }

    public static boolean validateTrace(m_2 perfMetric, int maxLevel) {
        boolean isValid = true;

        a_2 appLogger = logger;
        if (perfMetric == null) {
            appLogger.f();
            return false;
        } else if (maxLevel > 1) {
            appLogger.f();
            return false;
        } else {
            String name = perfMetric.V();

            boolean traceIdIsValid;
            if (name != null) {
                name = name.trim();
                // The name must be 1 to 100 characters after trimming, so " x " passes as "x".
                if (!name.isEmpty() && name.length() <= 100) {
                    traceIdIsValid = true;
                } else {
                    traceIdIsValid = false;
                }
            } else {
                traceIdIsValid = false;
            }

            if (!traceIdIsValid) {
                appLogger.f();
                return false;
            }

            if (perfMetric.U() <= 0L) {
                appLogger.f();
                return false;
            } else if (!perfMetric.Y()) {
                appLogger.f();
                return false;
            } else if (perfMetric.V().startsWith("_st_")) {
                Long getAppStartTraceDuration = perfMetric.R().get("_fr_tot");

                if (getAppStartTraceDuration == null || getAppStartTraceDuration.compareTo(0L) <= 0) {
                    appLogger.f();
                    return false;
                }
            }

            List<m_2> subtraces = perfMetric.X();
            int subtraceLevel = maxLevel + 1;
            // Subtraces are checked before this trace's S() pairs, so a bad subtrace fails first.
            for (m_2 subtrace : subtraces) {
                if (!validateTrace(subtrace, subtraceLevel)) {
                    return false;
                }
            }

            Set<Map.Entry<String, String>> entrySet = perfMetric.S().entrySet();

            for (Map.Entry<String, String> entry : entrySet) {
                try {
                    // e_2.b throws IllegalArgumentException for a pair it rejects; the first such
                    // pair ends the loop with false.
                    e_2.b(entry.getKey(), entry.getValue());
                } catch (IllegalArgumentException e) {
                    e.getLocalizedMessage();
                    appLogger.f();
                    isValid = false;
                    break;
                }
            }

            return isValid;
        }
    }

    @Override
    public final boolean a() {
        m_2 trace = this.trace;
        boolean traceTreeIsValid = validateTrace(trace, 0);
        a_2 appLogger = logger;
        boolean traceIsValid = traceTreeIsValid;
        if (!traceIsValid) {
            String name = trace.V();
            appLogger.f();
            return false;
        } else {

            List<m_2> subtraces;
            // Counters are validated only when the root or one of its direct subtraces has Q()
            // above 0; otherwise the trace passes on the first check alone.
            boolean hasCounters = trace.Q() > 0;
            if (hasCounters) {
                traceIsValid = true;
            } else {
                subtraces = trace.X();

                traceIsValid = false;
                for (m_2 subtrace : subtraces) {
                    if (subtrace.Q() > 0) {
                        traceIsValid = true;
                        break;
                    }
                }
            }

            if (traceIsValid) {
                if (!validateCounters(trace, 0)) {
                    appLogger.f();
                    return false;
                }
            }

            return true;
        }
    }
}
