/*
 * Listener for a banner loaded fresh by showCommonBanner. On load it makes the banner the
 * container's only child; on failure it hides the container; clicks are logged through
 * AdHelper.logBannerEvent.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdView;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewFinder;

public final class BannerListener extends AdListener {
    public final ViewGroup container;
    public final AdBaseActivity activity;
    public final AdView bannerView;

    public BannerListener(ViewGroup container, AdBaseActivity activity, AdView bannerView) {
        this.container = container;
        this.activity = activity;
        this.bannerView = bannerView;
    }

    @Override
    public final void onAdClicked() {
        String id = ViewFinder.resolve(8857163935474353077L);
        AdHelper.logBannerEvent(activity, id);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) { container.setVisibility(View.GONE); }

    @Override
    public final void onAdLoaded() {
        AdView view = bannerView;

        // A view can have only one parent, so the banner is detached first or addView would throw.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

            container.removeAllViews();
        container.addView(view);
    }

    @Override
    public final void onAdClosed() {
    }

}
