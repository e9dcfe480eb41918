/*
 * Ad listener for the big native load in showNativeAd. It only logs clicks through
 * AdHelper.logInterstitialEvent; its load and failure callbacks do nothing, so the native
 * container is left unchanged in both cases.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.util.ViewFinder;

public final class BannerFallbackListener extends AdListener {

    public final AdBaseActivity activity;

    public BannerFallbackListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        String eventHandler = ViewFinder.resolve(8857169029305566133L);

        AdHelper.logInterstitialEvent(activity, eventHandler);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdLoaded() {
    }

}
