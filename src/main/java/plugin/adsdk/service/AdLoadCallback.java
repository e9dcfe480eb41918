/*
 * Handles the result of an on-demand app-open ad load started from the splash flow. A failed load
 * closes the loading dialog and sends the splash screen on to the main screen. A loaded ad is
 * shown over the stored activity, with an OnDemandAdCallback that moves the splash on once the ad
 * ends.
 */
package plugin.adsdk.service;

import app.ads.AdBaseActivity;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.config.CallbackAdapter;

import com.google.android.gms.ads.LoadAdError;

import app.splash.SplashActivity;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager.OnDemandCallback callback;
    public final Activity activity;
    public final AppOpenManager manager;

    public AdLoadCallback(AppOpenManager manager, CallbackAdapter callback, Activity activity) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdBaseActivity.dismissLoadingDialog();
        // The callback must be a CallbackAdapter whose target is a SplashActivity, or these casts
        // throw.
        SplashActivity.openMainScreen((SplashActivity) ((CallbackAdapter) callback).target);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAd ad = appOpenAd;
        OnDemandAdCallback onDemandAdCallback = new OnDemandAdCallback(this);
        if (!AppOpenManager.isAdDisabled) {
            // The content callback is attached before show so that a dismissal or a failed show
            // reaches OnDemandAdCallback.
            ad.setFullScreenContentCallback(onDemandAdCallback);
            ad.show(activity);
        }
    }
}
