// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here):
// what the stand-in classes share: callbacks posted to the main thread as the SDK does, the
// placeholder view (a solid block with the word "Ad"), and the full-screen show sequence. Loads fill
// unless the system property gms.ads.fill is "false", which makes each load fail with "No fill".
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdsStandIn {
    public static final String PLACEHOLDER_TEXT = "Ad";
    public static final String DOMAIN = "com.google.android.gms.ads";

    private AdsStandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean fills() {
        return !"false".equals(System.getProperty("gms.ads.fill"));
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }

    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText(PLACEHOLDER_TEXT);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        view.setTextColor(Color.rgb(0x20, 0x20, 0x20));
        return view;
    }

    /** What the full-screen ads (app open, interstitial, rewarded) share: the unit id, the content callback, one show. */
    public abstract static class FullScreenAd {
        private final String adUnitId;
        private FullScreenContentCallback fullScreenContentCallback;
        private boolean shown;

        protected FullScreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.fullScreenContentCallback = callback;
        }

        /**
         * Shows a full-screen placeholder and reports shown, then (for rewarded ads) the reward and
         * dismissed, each on the main thread. The callback is read when each event fires, so one set
         * right after show() is still called. A null or finishing activity fails to show; so does a
         * second show of the same ad, as the SDK reports it.
         */
        protected void showOnce(Activity activity, Runnable reward) {
            if (shown) {
                post(() -> {
                    FullScreenContentCallback cb = fullScreenContentCallback;
                    if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", DOMAIN));
                });
                return;
            }
            shown = true;
            post(() -> {
                FullScreenContentCallback cb = fullScreenContentCallback;
                if (activity == null || activity.isFinishing()) {
                    if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(0, "The ad could not be shown.", DOMAIN));
                    return;
                }
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(placeholder(activity));
                dialog.setCancelable(false);
                dialog.show();
                if (cb != null) {
                    cb.onAdShowedFullScreenContent();
                    cb.onAdImpression();
                }
                // The placeholder closes itself on the next main-thread turn with no user action,
                // whereas the SDK reports dismissed only when the user closes the ad.
                post(() -> {
                    if (reward != null) reward.run();
                    dialog.dismiss();
                    FullScreenContentCallback after = fullScreenContentCallback;
                    if (after != null) after.onAdDismissedFullScreenContent();
                });
            });
        }
    }
}
