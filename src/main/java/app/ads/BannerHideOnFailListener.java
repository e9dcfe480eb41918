package app.ads;

import android.view.View;
import android.view.ViewGroup;

import ai.ViewFinder;

/**
 * On a load error the container is set to GONE, so the empty slot takes no layout space; s0 only
 * logs an event.
 */
public final class BannerHideOnFailListener extends b6.c_2 {
    public final ViewGroup container;
    public final AdBaseActivity activity;

    public BannerHideOnFailListener(ViewGroup container, AdBaseActivity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void b(b6.j_2 loadAdError){
        this.container.setVisibility(View.GONE);
    }

    @Override
    public final void d(){

    }
    @Override
    public final void s0(){
        String eventName = ViewFinder.decode(8857173088049660853L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
