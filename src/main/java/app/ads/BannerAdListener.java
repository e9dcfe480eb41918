/*
 * Listener for a banner AdView that belongs in a given container. A successful load moves the view
 * out of any earlier parent into the emptied container, and a failed load hides the container. A
 * click is logged through AdHelper.logBannerEvent.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdView;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewFinder;

public final class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final AdBaseActivity activity;
    public final AdView adView;
    public BannerAdListener(ViewGroup container, AdBaseActivity activity, AdView adView){
        this.container = container;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError){
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded(){
        // A View can have only one parent, so it is detached first; without this, addView would
        // throw IllegalStateException.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdClicked() {
        String eventName = ViewFinder.decode(8857172980675478453L);
        AdHelper.logBannerEvent(activity, eventName);
    }

}
