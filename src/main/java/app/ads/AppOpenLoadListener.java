/*
 * Load callback that shows an interstitial as soon as it arrives. It marks
 * AppOpenManager.isShowingAd and attaches AppOpenDismissListener, which later finishes the flow.
 * If the load fails, it closes the loading dialog and calls the finish callback itself.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.util.ViewFinder;

import plugin.adsdk.service.AppOpenManager;

public final class AppOpenLoadListener extends InterstitialAdLoadCallback {

    public final AdBaseActivity activity;
    public final AdFinishCallback callback;

    public AppOpenLoadListener(AdBaseActivity activity, AdFinishCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd appopenad = loadedAd;
        appopenad.show(activity);
        AppOpenManager.isShowingAd = true;
        // Attached after show(); AppOpenDismissListener reads the activity and the callback back
        // from this object.
        appopenad.setFullScreenContentCallback(new AppOpenDismissListener(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        ViewFinder.resolve(8857163531747427253L);

        AdBaseActivity.dismissLoadingDialog();
        this.callback.onFinished();
    }
}
