/*
 * Runs once per loaded ad. It inflates a fresh small ad view, sets the container's height, fills
 * the view from the ad through AdHelper and swaps it into the container. The activity supplies the
 * inflater and resources, and the container belongs to the caller's layout.
 */
package app.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import app.ads.AdBaseActivity;
import app.ads.AdHelper;

/**
 * Small native ad of AdBaseActivity.showSmallNativeAd when no preloaded ad is used: the loaded ad
 * is shown in the small layout at small_native_ad_height, like the preloaded one. The container
 * is shown again, since a failed load before may have hidden it. The retry flag the callers pass
 * is kept as given; nothing in the code shows it changing how the ad is shown.
 */
public final class SmallNativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Boolean retry;
    public final AdBaseActivity activity;
    public final ViewGroup container;

    public SmallNativeAdCallback(Boolean retry, AdBaseActivity activity, ViewGroup container) {
        this.retry = retry;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_small, null);
        // The height is written into the existing layout params; the addView below requests a new
        // layout, which picks it up.
        container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.small_native_ad_height);
        AdHelper.populateNativeAdView(nativeAd, adView);
        // Clearing first leaves exactly one ad in the container, even when a load finishes after
        // an earlier one was shown.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
