/*
 * Same behaviour as BannerHideOnFailListener, but with its own decoded click key. A failure hides
 * the container, a success does nothing because no view is added here, and a click is logged
 * through AdHelper.logInterstitialEvent.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewFinder;

public final class RectBannerHideListener extends AdListener {
    public final ViewGroup container;
    public final AdBaseActivity activity;
    public RectBannerHideListener(ViewGroup container, AdBaseActivity activity){
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError){
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded(){

    }
    @Override
    public final void onAdClicked(){
        String eventName = ViewFinder.decode(8857172345020318645L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
