package app.nativeads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import app.ads.AdBaseActivity;
import app.ads.AdHelper;

/**
 * Native ad row of ThemeAdapter when no preloaded ad is used: the loaded ad is shown in the medium
 * layout at the medium height, as AdHelper.showPreloadedNativeAd shows the preloaded one.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;
    public final AdBaseActivity activity;

    public NativeAdLoadedHandler(ViewGroup container, AdBaseActivity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_medium, null);
        container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.medium_native_ad_height);
        AdHelper.populateNativeAdView(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
