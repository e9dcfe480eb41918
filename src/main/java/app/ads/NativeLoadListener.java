/*
 * Same behaviour as NativeAdListener, with its own decoded click key: a failure sets
 * AdHelper.nativeAd to null, a success does nothing and a click is logged with the stored
 * activity.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.util.ViewFinder;

public final class NativeLoadListener extends AdListener {
    public final AdBaseActivity activity;

    public NativeLoadListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError){
        AdHelper.nativeAd = null;
    }

    @Override
    public final void onAdLoaded(){

    }

    @Override
    public final void onAdClicked(){
        String eventName = ViewFinder.decode(8857172065847444405L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
