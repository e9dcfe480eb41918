/*
 * On any broadcast, marks the cached debug logging state as unchecked under DebugLogger.LOCK, then
 * asks DebugSettings to refresh it from the context.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads3.AdLog;
import app.ads3.DebugLogger;
import config.DebugSettings;

public final class DebugLoggingReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both fields are reset together under the lock, so a reader holding it never sees one
        // reset without the other.
        synchronized (DebugLogger.LOCK) {
            DebugLogger.enabled = false;
            DebugLogger.checked = false;
            AdLog.warn("Ad debug logging enablement is out of date.");
        }
        DebugSettings.refresh(context);
    }
}
