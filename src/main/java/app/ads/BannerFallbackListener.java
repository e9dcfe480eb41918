package app.ads;

import app.util.ViewFinder;

/**
 * Passed to E0 for the big native request in showNativeAd. Only s0 acts, and it logs through
 * logInterstitialEvent.
 */
public final class BannerFallbackListener extends b6.c_2 {

    public final AdBaseActivity activity;

    public BannerFallbackListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void s0() {
        String eventHandler = ViewFinder.resolve(8857169029305566133L);

        AdManager.logInterstitialEvent(activity, eventHandler);
    }

    @Override
    public final void b(b6.j_2 error) {
    }

    @Override
    public final void d() {
    }

}
