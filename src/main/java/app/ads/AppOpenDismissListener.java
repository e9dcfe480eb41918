/*
 * Full-screen callback for the interstitial shown by AppOpenLoadListener. Both dismissal and
 * failure to show clear AppOpenManager.isShowingAd, close the shared loading dialog and run the
 * loader's finish callback, so the caller continues either way. Clicks are logged through
 * AdHelper.logLoadEvent.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class AppOpenDismissListener extends FullScreenContentCallback {

    /**
     * Supplies the activity used for click logging and the callback run when the ad ends.
     */
    public final AppOpenLoadListener appOpenLoader;

    public AppOpenDismissListener(AppOpenLoadListener appOpenLoader) {
        this.appOpenLoader = appOpenLoader;
    }

    @Override
    public final void onAdClicked() {
        String id = ViewFinder.resolve(8857172241941103541L);
        AdHelper.logLoadEvent(appOpenLoader.activity, id);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        AppOpenManager.isShowingAd = false;
        AdBaseActivity.dismissLoadingDialog();
        this.appOpenLoader.callback.onFinished();


    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.isShowingAd = false;
        AdBaseActivity.dismissLoadingDialog();
        this.appOpenLoader.callback.onFinished();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

}
