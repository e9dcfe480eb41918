/*
 * Refreshes ad signals after each ad load outcome, capped by a process-wide count that all
 * instances share through the static counter and lock. A successful load passes force true to the
 * refresh callback, and a failure passes false.
 */
package app.ads3;

import android.os.Bundle;

import app.ads2.SignalSettings;
import app.ads2.SignalSettingsImpl;
import app.background.CommonUtils;
import app.client.AdErrorParcel;
import app.client.FlagStore;

public final class SignalRefresher implements AdEventListener, AdLoadedListener {
    public static final Object refreshLock = new Object();
    public static int refreshCount;

    public final AdSignalsManager provider;

    public final SignalSettings config;

    public SignalRefresher(AdSignalsManager provider, SignalSettingsImpl config) {
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        refreshSignals(false);
    }

    @Override
    public final void onAdLoaded() {
        refreshSignals(true);
    }

    public final void refreshSignals(boolean force) {
        FlagStore flagStore = FlagStore.INSTANCE;
        if (!(Boolean) flagStore.values.get(AdFlags.SIGNAL_REFRESH_ENABLED)) {
            return;
        }
        // A suppressed config skips refreshing entirely and does not count toward the cap.
        if (!this.config.isRefreshSuppressed()) {
            int count;
            int limit;
            synchronized (refreshLock) {
                count = refreshCount;
                // The limit is read on every call, so a flag change applies to the next refresh.
                limit = (Integer) flagStore.values.get(AdFlags.SIGNAL_REFRESH_MAX_COUNT);
            }
            // E.g. with a max count of 3, the fourth and later calls return here.
            if (count >= limit) {
                return;
            }
            AdSignalsManager manager = this.provider;
            SignalsComponent component = manager.signalsComponent;
            component.getClass();
            AdTaskType taskType = AdTaskType.SIGNALS;
            Bundle bundleForSignal = new Bundle();
            CommonUtils.addCallbackListener(
                TaskBuilder.of(component.signalGenerator.generate(bundleForSignal), taskType, component.taskRunner).build(),
                new SignalRefreshCallback(manager, force), AdExecutors.DEFAULT);
            // Counted as soon as the refresh is dispatched, whether or not the generated signals
            // later succeed.
            synchronized (refreshLock) {
                refreshCount++;
            }
        }
    }
}
