package app.ads;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class PreloadInterstitialListener extends e1.f_2 {

    public final AdFinishCallback callback;
    public final AdBaseActivity activity;

    public PreloadInterstitialListener(AdBaseActivity activity, AdFinishCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void f() {
        String eventHandler = ViewFinder.resolve(8857168887571645365L);

        AdManager.logLoadEvent(activity, eventHandler);
    }

    @Override
    public final void g() {

        // Drops the used ad and lowers the flag before calling back, then preloads a replacement
        // with the application context.
        AdManager.interstitialAd = null;
        AppOpenManager.isShowingAd = false;
        this.callback.onFinished();

        AdManager.loadInterstitialAd(activity.getApplicationContext());

    }

    @Override
    public final void i() {
        // On i only the callback fires. The ad is kept and no reload starts.
        this.callback.onFinished();
    }

    @Override
    public final void k() {
    }

}
