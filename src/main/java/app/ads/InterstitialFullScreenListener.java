package app.ads;

import android.preference.PreferenceManager;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class InterstitialFullScreenListener extends e1.f_2 {

    public final AdBaseActivity activity;
    public final AdFinishCallback callback;

    public InterstitialFullScreenListener(AdBaseActivity activity, AdFinishCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void f() {
        String id = ViewFinder.resolve(8857163149495337909L);
        AdManager.logLoadEvent(activity, id);
    }

    @Override
    public final void g() {
        // Records the dismissal time in default preferences before the ad is cleared and the
        // showing flag is lowered.
        String pref = ViewFinder.resolve(8857163248279585717L);

        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .putLong(pref, System.currentTimeMillis())
                .apply();

        AdManager.interstitialAdRandom = null;
        AppOpenManager.isShowingAd = false;
        this.callback.onFinished();
    }

    @Override
    public final void i() {
        // On i the ad reference and showing flag stay as they are, yet a reload still starts.
        this.callback.onFinished();

        AdManager.loadRandomInterstitial(activity.getApplicationContext());
    }

    @Override
    public final void k() {
    }

}
