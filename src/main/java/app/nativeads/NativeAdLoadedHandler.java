/*
 * Only puts the arguments in the order NativeAdCallback takes them, activity first; everything the
 * ad does on loading comes from that superclass.
 */
package app.nativeads;

import android.view.ViewGroup;

import app.ads.AdBaseActivity;
import app.config.NativeAdCallback;

/**
 * Native ad row of ThemeAdapter when no preloaded ad is used: the loaded ad is shown in the medium
 * layout at the medium height, as AdHelper.showPreloadedNativeAd shows the preloaded one (the same
 * work as AdBaseActivity's NativeAdCallback).
 */
public final class NativeAdLoadedHandler extends NativeAdCallback {
    public NativeAdLoadedHandler(ViewGroup container, AdBaseActivity activity) {
        super(activity, container);
    }
}
