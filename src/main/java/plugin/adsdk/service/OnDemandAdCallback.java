package plugin.adsdk.service;

import app.ads.AdManager;

import app.config.CallbackAdapter;

import content.ContentCallback;

import app.splash.SplashActivity;

/**
 * Show callbacks for the on-demand ad. Its callback's target must be a SplashActivity.
 */
public final class OnDemandAdCallback extends ContentCallback {
    public final AdLoadCallback loadCallback;

    public OnDemandAdCallback(AdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdFailedToLoad() {
        AdManager.logActivityEvent(loadCallback.manager.currentActivity.get(), "requestOnDemandAdmobAppOpen");
    }

    @Override
    public final void onAdDismissed() {
        // Dismissal and show failure both leave the splash for the main screen, so neither path
        // strands the user.
        SplashActivity.openMainScreen((SplashActivity) ((CallbackAdapter) loadCallback.callback).target);
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public final void onAdFailedToShow() {
        AppOpenManager.isShowingAd = false;
        SplashActivity.openMainScreen((SplashActivity) ((CallbackAdapter) loadCallback.callback).target);
    }

    @Override
    public final void onAdShown() {
        AppOpenManager.isShowingAd = true;
    }
}
