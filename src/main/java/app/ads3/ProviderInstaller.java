/*
 * Runnable that fetches advertising ID info for the context and completes the shared task with the
 * result or with a caught failure, so callers waiting on the task are released in those cases.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import app.identifier.AdIdClient;

public final class ProviderInstaller implements Runnable {
    public final Context context;
    public final SettableTask provider;

    public ProviderInstaller(Context ctx, SettableTask provider) {
        this.context = ctx;
        this.provider = provider;
    }

    @Override
    public final void run() {
        SettableTask provider = this.provider;
        try {
            // keeps the GooglePlayServicesRepairableException handler reachable
            if (false) {
                throw (GooglePlayServicesRepairableException) null;
            }
            provider.set(AdIdClient.fetchInfo(this.context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException |
                 GooglePlayServicesRepairableException exc) {
            // Only the four listed exception types complete the task exceptionally; any other
            // exception escapes run and leaves the task unset.
            provider.setException(exc);
            ClientLog.log(6);
        }
    }
}
