/*
 * Full-screen callback for the rewarded video from showVideoAd. On dismissal it passes the
 * activity's interstitialAd to the reward listener, normally a DismissAdapter, then clears that
 * field. Other events keep the SDK's default behaviour.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class ShowAdListener extends FullScreenContentCallback {

    public final AdBaseActivity activity;

    public final OnUserEarnedRewardListener callback;

    public ShowAdListener(AdBaseActivity activity,  DismissAdapter callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        AdBaseActivity activity1 = activity;
        callback.onUserEarnedReward(activity1.interstitialAd);
        activity1.interstitialAd = null;
    }
}
