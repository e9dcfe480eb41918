/*
 * Holds the activity and the three listeners a rewarded ad needs, and acts on the load result.
 * Both outcomes close the shared loading dialog first.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.background.CallbackAdapter;

/**
 * Load callback of the rewarded ("video") ad that AdBaseActivity.showVideoAd requests. Once the
 * ad is loaded the loading dialog closes and the ad is shown: the reward goes to the
 * CallbackAdapter (which keeps it on the activity) and ShowAdListener hands it to the
 * DismissAdapter when the ad is closed. A failed load only closes the dialog: no ad, no reward.
 */
public final class VideoLoadCallback extends RewardedAdLoadCallback {
    public final AdBaseActivity activity;
    public final DismissAdapter dismissAdapter;
    public final ShowAdListener showAdListener;
    public final CallbackAdapter rewardListener;

    public VideoLoadCallback(AdBaseActivity activity, DismissAdapter dismissAdapter, ShowAdListener showAdListener,
                             CallbackAdapter rewardListener) {
        this.activity = activity;
        this.dismissAdapter = dismissAdapter;
        this.showAdListener = showAdListener;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // Dismissed before showing so the dialog does not sit over the full-screen ad.
        AdBaseActivity.dismissLoadingDialog();
        // Set before show(), so the ad's show and dismiss events reach ShowAdListener from the
        // start.
        rewardedAd.setFullScreenContentCallback(showAdListener);
        // The reward listener is passed to show() itself, so a reward is reported only for an ad
        // that was actually shown.
        rewardedAd.show(activity, rewardListener);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error is not read, so every load failure ends the same way.
        AdBaseActivity.dismissLoadingDialog();
    }
}
