package app.ads;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class AppOpenLoadListener extends l6.b_2 {

    public final AdBaseActivity activity;
    public final AdFinishCallback callback;

    public AppOpenLoadListener(AdBaseActivity activity, AdFinishCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void j(Object loadedAd) {
        l6.a_2 appopenad = (l6.a_2) loadedAd;
        appopenad.e(activity);
        // Set after e(activity) and before the dismiss listener is attached, which lowers it
        // again.
        AppOpenManager.isShowingAd = true;
        appopenad.c(new AppOpenDismissListener(this));
    }

    @Override
    public final void h(b6.j_2 adError) {
        ViewFinder.resolve(8857163531747427253L);

        // A failed load still closes the dialog and calls back, so the caller does not wait for an
        // ad.
        AdBaseActivity.dismissLoadingDialog();
        this.callback.onFinished();
    }
}
