/*
 * Each time an ad loads, inflates the medium native layout, fills it through AdHelper and swaps it
 * into the held container after resizing that container.
 */
package app.config;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import app.ads.AdBaseActivity;
import app.ads.AdHelper;

/**
 * Native slot of AdBaseActivity.showNativeAd that is too small for the big layout (and, as
 * NativeAdLoadedHandler, ThemeAdapter's ad row): the loaded ad is shown in the medium layout, at the
 * medium height, replacing what the container held.
 */
public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdBaseActivity activity;
    public final ViewGroup container;

    public NativeAdCallback(AdBaseActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with a null parent, so the view receives its layout params only when it is
        // added to the container.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_medium, null);
        // Changes the container's existing params in place; the addView below requests a new
        // layout, which applies the height.
        container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.medium_native_ad_height);
        AdHelper.populateNativeAdView(nativeAd, adView);
        // Old views are removed first, so a later load replaces the earlier ad instead of stacking
        // under it.
        container.removeAllViews();
        container.addView(adView);
    }
}
