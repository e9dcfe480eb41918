/*
 * Fallback that SplashActivity.onCreate posts for five seconds after the config fetch starts. It
 * opens the main screen unless openMainScreen already ran and set isAdDisabled, or an app open ad
 * is on screen.
 */
package app.splash;

import app.ads.AdHelper;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

public final class SplashTimeoutRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (AppOpenManager.isAdDisabled || AppOpenManager.isShowingAd) {
            return;
        }
        ListModel adConfig = AdHelper.adConfig;
        SplashActivity activity = this.activity;
        activity.getClass();
        SplashActivity.openMainScreen(activity);
    }
}
