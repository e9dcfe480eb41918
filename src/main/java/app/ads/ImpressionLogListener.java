/*
 * Listener that reacts only to clicks, logging them through AdHelper.logInterstitialEvent with the
 * stored activity; load success and failure change nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.util.ViewFinder;

public final class ImpressionLogListener extends AdListener {
    public final AdBaseActivity activity;
    public ImpressionLogListener(AdBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError){
    }

    @Override
    public final void onAdLoaded(){

    }

    @Override
    public final void onAdClicked(){
        String eventName = ViewFinder.decode(8857172452394501045L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
