/*
 * Immutable holder passed to AppOpenManager as its show callback, keeping the finish callback
 * typed as Object for whoever reads it later.
 */
package core;

import plugin.adsdk.service.AppOpenManager;

/**
 * Carries the AdFinishCallback (or null) that runs after an app-open ad is shown or skipped.
 */
public final class FinishCallbackHolder implements AppOpenManager.ShowCallback {
    public final Object finishCallback;

    public FinishCallbackHolder(Object finishCallback) {
        this.finishCallback = finishCallback;
    }
}
