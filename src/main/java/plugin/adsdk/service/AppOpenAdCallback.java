/*
 * Reacts to the full-screen events of the cached app-open ad that AppOpenManager.showAdIfAvailable
 * shows. It keeps the shared isShowingAd flag in step with the ad. When the ad closes or cannot be
 * shown, it runs the caller's finish action from the FinishCallbackHolder. A dismissal also drops
 * the used ad and starts loading the next one.
 */
package plugin.adsdk.service;

import app.ads.AdFinishCallback;
import app.ads.AdHelper;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import core.FinishCallbackHolder;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager.ShowCallback callback;
    public final Activity activity;
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager, FinishCallbackHolder callback, Activity activity) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        AdHelper.logActivityEvent(activity, "showAdmobAdIfAvailable");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad comes first because loadAd does nothing while isAdAvailable is still
        // true.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
        if (callback != null) {
            AdFinishCallback onFinish = (AdFinishCallback) ((FinishCallbackHolder) callback).finishCallback;
            if (onFinish != null) {
                onFinish.onAdFinished();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad is kept here, so a later return to the foreground can try it again while it is
        // under four hours old.
        AppOpenManager.isShowingAd = false;
        if (callback != null) {
            AdFinishCallback onFinish = (AdFinishCallback) ((FinishCallbackHolder) callback).finishCallback;
            if (onFinish != null) {
                onFinish.onAdFinished();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
