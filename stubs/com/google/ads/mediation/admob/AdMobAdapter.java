// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here):
// the AdMob adapter class, used as the key of the AdMob network extras bundle.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
