/*
 * Listener used by AdHelper.showNativeMediumAd for its reload. A failed load leaves
 * AdHelper.nativeAd null, so loadNativeAd can request again, and a click is logged through
 * AdHelper.logInterstitialEvent.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.util.ViewFinder;

public final class NativeAdListener extends AdListener {
    public final AdBaseActivity activity;

    public NativeAdListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdHelper.nativeAd = null;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClicked() {
        String eventName = ViewFinder.decode(8857172576948552629L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
