// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here):
// the native ad loader: a load hands a placeholder native ad to the OnNativeAdLoadedListener on
// the main thread, or reports "No fill" to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The request argument is ignored, so its network extras have no effect here, whereas the SDK
     * sends them with the ad request.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        AdsStandIn.post(() -> {
            loading = false;
            if (!AdsStandIn.fills()) {
                if (adListener != null) adListener.onAdFailedToLoad(AdsStandIn.noFill());
                return;
            }
            if (nativeAdLoadedListener != null) nativeAdLoadedListener.onNativeAdLoaded(NativeAd.placeholder(context, adUnitId));
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        AdListener adListener;
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            if (context == null) throw new NullPointerException("context cannot be null");
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are stored but never read, so they shape nothing about the placeholder ad,
         * unlike the SDK, which applies them to the loaded native ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
