/*
 * Full-screen callback for AdHelper.interstitialLocaleAd, set by showInterstitialLocale. On
 * dismissal it clears the cached ad, lowers AppOpenManager.isShowingAd, finishes the caller's flow
 * and loads the next locale interstitial. On failure to show it only finishes and reloads, leaving
 * the cached field and the flag as they were.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class InterstitialDismissListener extends FullScreenContentCallback {

    public final AdFinishCallback callback;
    public final AdBaseActivity activity;

    public InterstitialDismissListener(AdBaseActivity activity, AdFinishCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        String eventHandler = ViewFinder.resolve(8857163381423571893L);

        AdHelper.logLoadEvent(activity, eventHandler);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        AdHelper.interstitialLocaleAd = null;
        AppOpenManager.isShowingAd = false;
        this.callback.onFinished();

        AdHelper.loadLocaleInterstitial(activity.getApplicationContext());


    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.callback.onFinished();

        AdHelper.loadLocaleInterstitial(activity.getApplicationContext());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

}
