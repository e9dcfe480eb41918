/*
 * Renders each loaded native ad straight into a container without storing it in AdHelper.nativeAd.
 * It inflates the big native layout with the activity's inflater, binds it with
 * AdHelper.populateNativeAdView and replaces the container's children with it.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import com.google.android.gms.ads.nativead.NativeAd;

public final class BigNativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdBaseActivity activity;
    public final ViewGroup container;

    public BigNativeAdCallback(ViewGroup viewGroup, AdBaseActivity activity) {
        this.activity = activity;
        this.container = viewGroup;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // With a null parent the inflated view has no layout params until addView gives it the
        // container's defaults.
        NativeAdView nativeAdView = (NativeAdView ) this.activity.getLayoutInflater().inflate(R.layout.ad_native_big, null);
        AdHelper.populateNativeAdView(nativeAd, nativeAdView);
        this.container.removeAllViews();
        this.container.addView(nativeAdView);
    }
}
