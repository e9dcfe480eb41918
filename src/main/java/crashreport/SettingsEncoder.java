/*
 * Encodes SessionSettings as three keyed values, using a shared instance and keys built once in
 * the static block, by passing each field with its key to the context argument.
 */
package crashreport;

import java.io.IOException;

import ya.b_2;
import ya.c_2;
import ya.d_2;

public final class SettingsEncoder implements c_2 {
    public static final SettingsEncoder instance;
    public static final b_2 performanceKey;
    public static final b_2 crashlyticsKey;
    public static final b_2 sessionSamplingRateKey;

    static {
        instance = new SettingsEncoder();
        performanceKey = b_2.a("performance");
        crashlyticsKey = b_2.a("crashlytics");
        sessionSamplingRateKey = b_2.a("sessionSamplingRate");
    }

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        final SessionSettings sessionSettings = (SessionSettings) o;
        final d_2 context = (d_2) o2;
        context.a(SettingsEncoder.performanceKey, sessionSettings.performance);
        context.a(SettingsEncoder.crashlyticsKey, sessionSettings.crashlytics);
        // The sampling rate goes through the context's d method, unlike the two values above,
        // which go through a.
        context.d(SettingsEncoder.sessionSamplingRateKey, sessionSettings.sessionSamplingRate);
    }
}
