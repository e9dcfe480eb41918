/*
 * Client-side binder proxy for the rewarded ad load callback: each method packs its argument into
 * a parcel and sends one transaction, using code 1 for loaded, 2 for an int error code and 3 for
 * an error parcel.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import app.client.AdErrorParcel;

public final class RewardedAdLoadCallbackProxy extends BinderProxy implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onAdFailedToLoadWithCode(int i) {
        Parcel data = obtainData();
        data.writeInt(i);
        transact(data, 2);
    }

    @Override
    public final void onAdLoaded() {
        transact(obtainData(), 1);
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, error);
        transact(data, 3);
    }
}
