package app.ads;

import ai.ViewFinder;

/**
 * A load error clears the shared AdHelper.nativeAd, because loadNativeAd returns early while that
 * field is set.
 */
public final class NativeAdListener extends b6.c_2 {
    public final AdBaseActivity activity;

    public NativeAdListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(b6.j_2 loadAdError) {
        AdHelper.nativeAd = null;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void s0() {
        String eventName = ViewFinder.decode(8857172576948552629L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
