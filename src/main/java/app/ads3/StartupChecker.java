/*
 * Does monitoring setup in its constructor only when the primitive set is monitored; otherwise
 * constructing it does nothing.
 */
package app.ads3;

import app.background.CommonUtils;

public final class StartupChecker implements CryptoPrimitive {
    public StartupChecker(PrimitiveSet primitives) {
        if (primitives.isMonitored()) {
            MonitoringClient client = MonitoringRegistry.INSTANCE.getClient();
            CommonUtils.getKeysetInfo(primitives);
            client.createLogger();
        }
    }
}
