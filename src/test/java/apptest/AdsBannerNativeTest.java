/*
 * Robolectric test of the banner and native ad slots. It opens the hub and checks that the native
 * slot holds a NativeAdView filled from the served ad. It then walks to the preferences screen for
 * the banner. Finally it turns fill off through the gms.ads.fill system property and checks that
 * both containers are gone in a new hub. The @After step resets the process-wide ad state, so each
 * test starts from defaults.
 */
package apptest;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

public class AdsBannerNativeTest extends AppTest {
    @After
    public void stopKoin() {
        // Clears the fill property, the ad config and cached ads, and Koin, which would otherwise
        // carry over into the next test.
        AdsTestSupport.reset();
    }

    /** The settings tab's "preferences" entry, with the banner at its foot. */
    static ViewGroup preferencesBanner(BottomNavbarActivity hub) {
        hub.findViewById(R.id.settings).performClick();
        // Lets the settings tab finish switching before its entry is clicked.
        AdsTestSupport.idle();
        hub.findViewById(R.id.preferenceSettings).performClick();
        PreferenceScreenActivity prefs = AdsTestSupport.follow(hub, PreferenceScreenActivity.class).get();
        return prefs.findViewById(R.id.banner_ad_container);
    }

    @Test
    public void bannersAndNativeAdsShowInTheirContainersAndHideWithoutFill() {
        BottomNavbarActivity hub = AdsTestSupport.hub();
        ViewGroup nativeSlot = hub.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, nativeSlot.getVisibility());
        NativeAdView nativeAd = (NativeAdView) nativeSlot.getChildAt(0);
        // The served ad's parts fill the layout's views.
        NativeAd served = NativeAd.placeholder(hub, "any");
        assertEquals(served.getBody(), ((TextView) nativeAd.getBodyView()).getText().toString());
        assertEquals(served.getCallToAction(), ((TextView) nativeAd.getCallToActionView()).getText().toString());

        ViewGroup banner = preferencesBanner(hub);
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdView bannerAd = (AdView) banner.getChildAt(0);
        assertEquals("Ad", ((TextView) bannerAd.getChildAt(0)).getText().toString());

        // No fill: both slots are hidden.
        System.setProperty("gms.ads.fill", "false");
        // A new hub is needed because the first one loaded its ads before fill was turned off.
        BottomNavbarActivity hub2 = AdsTestSupport.hub();
        assertEquals(View.GONE, hub2.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.GONE, preferencesBanner(hub2).getVisibility());
    }
}
