// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here):
// the app open ad: load() hands a placeholder ad to the callback on the main thread (or "No fill");
// show() runs the full-screen sequence (shown, then dismissed).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AppOpenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        AdsStandIn.post(() -> {
            if (AdsStandIn.fills()) loadCallback.onAdLoaded(new AppOpenAd(adUnitId) { });
            else loadCallback.onAdFailedToLoad(AdsStandIn.noFill());
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void show(Activity activity) {
        if (shown) {
            AdsStandIn.failAlreadyShown(this::getFullScreenContentCallback);
            return;
        }
        shown = true;
        AdsStandIn.showFullScreen(activity, this::getFullScreenContentCallback, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
