/*
 * Adapts the ad SDK's reward listener to DismissCallback: every reward call, including one passed
 * a null item, runs onDismissed.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class DismissAdapter implements OnUserEarnedRewardListener {

    public final AdBaseActivity.DismissCallback extra$;

    public DismissAdapter(AdBaseActivity.DismissCallback callback) {
        extra$ = callback;
    }

    @Override
    public final void onUserEarnedReward(RewardItem ad) {
        extra$.onDismissed();

    }
}
