// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here):
// the marker type of mediation adapters that receive network extras.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
