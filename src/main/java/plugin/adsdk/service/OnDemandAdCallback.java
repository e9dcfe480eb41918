/*
 * Follows the on-demand app-open ad that AdLoadCallback shows over the splash screen. It mirrors
 * the ad's visibility in the shared isShowingAd flag. Once the ad is closed or fails to show, it
 * moves the splash screen on to the main screen through the SplashActivity held by the load
 * callback's adapter.
 */
package plugin.adsdk.service;

import app.ads.AdHelper;

import app.config.CallbackAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.splash.SplashActivity;

public final class OnDemandAdCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;

    public OnDemandAdCallback(AdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdClicked() {
        // The click is logged against the activity AppOpenManager last tracked, which need not be
        // the activity the ad was shown over.
        AdHelper.logActivityEvent(loadCallback.manager.currentActivity.get(), "requestOnDemandAdmobAppOpen");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        SplashActivity.openMainScreen((SplashActivity) ((CallbackAdapter) loadCallback.callback).target);
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.isShowingAd = false;
        SplashActivity.openMainScreen((SplashActivity) ((CallbackAdapter) loadCallback.callback).target);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
