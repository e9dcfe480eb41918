package app.ads;

import ai.ViewFinder;

/**
 * A load error clears AdHelper.nativeAd, so a later loadNativeAd call is not blocked.
 */
public final class NativeLoadListener extends b6.c_2 {
    public final AdBaseActivity activity;

    public NativeLoadListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(b6.j_2 loadAdError){
        AdHelper.nativeAd = null;
    }

    @Override
    public final void d(){

    }

    @Override
    public final void s0(){
        String eventName = ViewFinder.decode(8857172065847444405L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
