/*
 * Listener that hides its container when the ad fails to load and leaves the container untouched
 * on success, because no view is added here. Clicks are logged through
 * AdHelper.logInterstitialEvent using the stored activity and a decoded key.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewFinder;

public final class BannerHideOnFailListener extends AdListener {
    public final ViewGroup container;
    public final AdBaseActivity activity;

    public BannerHideOnFailListener(ViewGroup container, AdBaseActivity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError){
        this.container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded(){

    }
    @Override
    public final void onAdClicked(){
        String eventName = ViewFinder.decode(8857173088049660853L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
