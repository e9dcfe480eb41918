/*
 * Full-screen callback for the cached AdHelper.interstitialAd. On dismissal it clears the field,
 * lowers AppOpenManager.isShowingAd, finishes the caller's flow and loads the next interstitial
 * through the application context. On failure to show it only finishes, leaving the field, the
 * flag and any reload untouched.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class PreloadInterstitialListener extends FullScreenContentCallback {

    public final AdFinishCallback callback;
    public final AdBaseActivity activity;

    public PreloadInterstitialListener(AdBaseActivity activity, AdFinishCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        String eventHandler = ViewFinder.resolve(8857168887571645365L);

        AdHelper.logLoadEvent(activity, eventHandler);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        AdHelper.interstitialAd = null;
        AppOpenManager.isShowingAd = false;
        this.callback.onFinished();

        AdHelper.loadInterstitialAd(activity.getApplicationContext());

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.callback.onFinished();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

}
