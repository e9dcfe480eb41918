// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here):
// a native ad and its assets; the stand-in's ad has the headline "Ad", a short body, a call to
// action and a solid icon.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdsStandIn;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract void destroy();

    /** The placeholder ad the stand-in loader hands out. */
    public static NativeAd placeholder(Context context, String adUnitId) {
        Image icon = new Image() {
            private final Drawable drawable = new ColorDrawable(Color.rgb(0x90, 0x90, 0x90));

            @Override
            public Drawable getDrawable() {
                return drawable;
            }

            @Override
            public Uri getUri() {
                // Always null here, whereas the icon image of a real native ad reports its URI.
                return null;
            }
        };
        return new NativeAd() {
            @Override
            public String getHeadline() {
                return AdsStandIn.PLACEHOLDER_TEXT;
            }

            @Override
            public String getBody() {
                return "Placeholder ad";
            }

            @Override
            public String getCallToAction() {
                return "Open";
            }

            @Override
            public Image getIcon() {
                return icon;
            }

            // Empty here; the real destroy() releases the ad's resources, after which the ad must
            // not be used.
            @Override
            public void destroy() {
            }
        };
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
