/*
 * Banner listener that holds a BaseAdView, so it works with both AdView and AdManagerAdView. On
 * load it detaches the view from any earlier parent and makes it the container's only child. On
 * failure it hides the container. Clicks are logged through AdHelper.logBannerEvent.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.BaseAdView;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewFinder;

public final class PreloadedBannerListener extends AdListener {

    public final ViewGroup container;
    public final AdBaseActivity activity;
    public final BaseAdView bannerView;

    public PreloadedBannerListener(ViewGroup container, AdBaseActivity activity, BaseAdView bannerView) {
        this.container = container;
        this.activity = activity;
        this.bannerView = bannerView;
    }

    @Override
    public final void onAdClicked() {
        String id = ViewFinder.resolve(8857168754427659189L);
        AdHelper.logBannerEvent(activity, id);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        BaseAdView view = bannerView;

        // Detaching first is required because a view can have only one parent; addView throws
        // otherwise.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

            container.removeAllViews();
        container.addView(view);
    }

    @Override
    public final void onAdClosed() {
    }

}
