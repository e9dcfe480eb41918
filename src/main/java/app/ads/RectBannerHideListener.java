package app.ads;

import android.view.View;
import android.view.ViewGroup;

import ai.ViewFinder;

/**
 * On a load error the container is set to GONE, so no blank rectangle stays; s0 logs an event
 * under its own key.
 */
public final class RectBannerHideListener extends b6.c_2 {
    public final ViewGroup container;
    public final AdBaseActivity activity;
    public RectBannerHideListener(ViewGroup container, AdBaseActivity activity){
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void b(b6.j_2 loadAdError){
        container.setVisibility(View.GONE);
    }

    @Override
    public final void d(){

    }
    @Override
    public final void s0(){
        String eventName = ViewFinder.decode(8857172345020318645L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
