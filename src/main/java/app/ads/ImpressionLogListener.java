package app.ads;

import ai.ViewFinder;

/**
 * Only s0 does anything, logging an event under its own key; b and d are deliberately empty.
 */
public final class ImpressionLogListener extends b6.c_2 {
    public final AdBaseActivity activity;
    public ImpressionLogListener(AdBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public final void b(b6.j_2 loadAdError){
    }

    @Override
    public final void d(){

    }

    @Override
    public final void s0(){
        String eventName = ViewFinder.decode(8857172452394501045L);
        AdHelper.logInterstitialEvent(activity, eventName);
    }
}
