package plugin.adsdk.service;

import app.ads.AdBaseActivity;

import android.app.Activity;

import appopen.OpenAd;

import app.config.CallbackAdapter;

import request.AdLoadError;

import app.splash.SplashActivity;

/**
 * Loads the on-demand ad. The ad is never stored in manager.appOpenAd, so it never counts for
 * isAdAvailable.
 */
public final class AdLoadCallback extends OpenAd.LoadCallback {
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
    public final void onAdLoadFailed(AdLoadError loadAdError) {
        // On failure, the loading dialog is closed before leaving the splash screen.
        AdBaseActivity.dismissLoadingDialog();
        SplashActivity.openMainScreen((SplashActivity) ((CallbackAdapter) callback).target);
    }

    @Override
    public final void onAdLoaded(Object appOpenAd) {
        OpenAd ad = (OpenAd) appOpenAd;
        OnDemandAdCallback onDemandAdCallback = new OnDemandAdCallback(this);
        // The ad is shown only while isAdDisabled is false. When shown, OnDemandAdCallback takes
        // over navigation.
        if (!AppOpenManager.isAdDisabled) {
            ad.setContentCallback(onDemandAdCallback);
            ad.show(activity);
        }
    }
}
