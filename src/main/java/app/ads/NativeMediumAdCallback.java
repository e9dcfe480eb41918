/*
 * Stores each loaded native ad in AdHelper.nativeAd, where AdHelper.showNativeMediumAd later takes
 * it, and a newer ad replaces an older one. It also holds a small static value check.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;


public final class NativeMediumAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public static boolean isFourOrFive(int value) {
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return false;
        }
        if (value == 3) {
            return false;
        }
        if (value == 4) {
            return true;
        }
        // any value outside 1..5 is rejected
        if (value != 5) {
            // throw null raises a NullPointerException, so 0, negative numbers and values above 5
            // all end here.
            throw null;
        }
        return true;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdHelper.nativeAd = nativeAd;
    }
}
