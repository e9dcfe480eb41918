// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here):
// the rewarded ad: load() hands a placeholder ad to the callback on the main thread (or "No fill");
// show() runs the full-screen sequence: shown, the reward (1 "coins") to the listener, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd extends AdsStandIn.FullScreenAd {
    RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and adRequest go unused, unlike in the real SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        AdsStandIn.post(() -> {
            if (AdsStandIn.fills()) loadCallback.onAdLoaded(new RewardedAd(adUnitId) { });
            else loadCallback.onAdFailedToLoad(AdsStandIn.noFill());
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showOnce(activity, listener == null ? null : () -> listener.onUserEarnedReward(REWARD));
    }

    /**
     * Fixed here, while real rewards take their amount and type from the ad unit's settings.
     */
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "coins";
        }
    };
}
