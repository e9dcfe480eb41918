// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here):
// the interstitial ad: load() hands a placeholder ad to the callback on the main thread (or "No
// fill"); show() runs the full-screen sequence (shown, then dismissed).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;

public abstract class InterstitialAd extends AdsStandIn.FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and adRequest go unused here, unlike the real SDK, which requests the ad with them.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        AdsStandIn.post(() -> {
            if (AdsStandIn.fills()) loadCallback.onAdLoaded(new InterstitialAd(adUnitId) { });
            else loadCallback.onAdFailedToLoad(AdsStandIn.noFill());
        });
    }

    public void show(Activity activity) {
        showOnce(activity, null);
    }
}
