package app.ads;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class InterstitialDismissListener extends e1.f_2 {

    public final AdFinishCallback callback;
    public final AdBaseActivity activity;

    public InterstitialDismissListener(AdBaseActivity activity, AdFinishCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void f() {
        String eventHandler = ViewFinder.resolve(8857163381423571893L);

        AdManager.logLoadEvent(activity, eventHandler);
    }

    @Override
    public final void g() {

        // Clears the shown ad and the showing flag before the callback, so code it runs sees no ad
        // in use. The reload uses the application context so the activity is not held.
        AdManager.interstitialLocaleAd = null;
        AppOpenManager.isShowingAd = false;
        this.callback.onFinished();

        AdManager.loadLocaleInterstitial(activity.getApplicationContext());


    }

    @Override
    public final void i() {
        // On i the callback still fires and a reload starts, but the ad reference and showing flag
        // stay as they are.
        this.callback.onFinished();

        AdManager.loadLocaleInterstitial(activity.getApplicationContext());
    }

    @Override
    public final void k() {
    }

}
