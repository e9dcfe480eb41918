package app.ads;

import android.view.View;
import android.view.ViewGroup;

import ai.ViewFinder;

/**
 * Moves the banner into the container when d runs and collapses the container on a load error.
 */
public final class BannerAdListener extends b6.c_2 {
    public final ViewGroup container;
    public final AdBaseActivity activity;
    public final b6.g_2 adView;
    public BannerAdListener(ViewGroup container, AdBaseActivity activity, b6.g_2 adView){
        this.container = container;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void b(b6.j_2 loadAdError){
        container.setVisibility(View.GONE);
    }

    @Override
    public final void d(){
        // A view can have only one parent, and adding one that is still attached elsewhere throws
        // IllegalStateException.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void s0() {
        String eventName = ViewFinder.decode(8857172980675478453L);
        AdHelper.logBannerEvent(activity, eventName);
    }

}
