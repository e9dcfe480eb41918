package app.ads;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class AppOpenDismissListener extends e1.f_2 {

    public final AppOpenLoadListener appOpenLoader;

    public AppOpenDismissListener(AppOpenLoadListener appOpenLoader) {
        this.appOpenLoader = appOpenLoader;
    }

    @Override
    public final void f() {
        String id = ViewFinder.resolve(8857172241941103541L);
        AdManager.logLoadEvent(appOpenLoader.activity, id);
    }

    @Override
    public final void g() {

        // Both g and i lower the showing flag and close the shared loading dialog before the
        // loader's callback hands control back.
        AppOpenManager.isShowingAd = false;
        AdBaseActivity.dismissLoadingDialog();
        this.appOpenLoader.callback.onFinished();


    }

    @Override
    public final void i() {
        AppOpenManager.isShowingAd = false;
        AdBaseActivity.dismissLoadingDialog();
        this.appOpenLoader.callback.onFinished();
    }

    @Override
    public final void k() {
    }

}
