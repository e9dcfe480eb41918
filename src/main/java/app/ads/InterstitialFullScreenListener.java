/*
 * Full-screen callback for the random interstitial shown by showInterstitialRandom. On dismissal
 * it writes the current time to default shared preferences, clears the cached ad, lowers
 * isShowingAd and finishes the caller's flow, without starting a reload. On failure to show it
 * finishes and loads a new random interstitial.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import android.preference.PreferenceManager;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class InterstitialFullScreenListener extends FullScreenContentCallback {

    public final AdBaseActivity activity;
    public final AdFinishCallback callback;

    public InterstitialFullScreenListener(AdBaseActivity activity, AdFinishCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        String id = ViewFinder.resolve(8857163149495337909L);
        AdHelper.logLoadEvent(activity, id);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The preference key for the dismissal time comes from ViewFinder.
        String pref = ViewFinder.resolve(8857163248279585717L);

        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .putLong(pref, System.currentTimeMillis())
                .apply();

        AdHelper.interstitialAdRandom = null;
        AppOpenManager.isShowingAd = false;
        this.callback.onFinished();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.callback.onFinished();

        AdHelper.loadRandomInterstitial(activity.getApplicationContext());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

}
