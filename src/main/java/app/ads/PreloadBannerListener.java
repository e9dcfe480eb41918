/*
 * Listener for the banner preloaded into AdHelper.anchoredBanner by showCommonBanner. A failed
 * load clears the field so the next call takes the fresh-load path. A successful load leaves the
 * view in the field until showCommonBanner places it. Clicks are logged.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.util.ViewFinder;

public final class PreloadBannerListener extends AdListener {

    public final AdBaseActivity activity;

    public PreloadBannerListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        String event = ViewFinder.resolve(8857171945588360117L);

        AdHelper.logBannerEvent(activity, event);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdHelper.anchoredBanner = null;
    }

    @Override
    public final void onAdClosed() {
    }
}
