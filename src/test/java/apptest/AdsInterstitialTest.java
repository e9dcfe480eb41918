/*
 * Robolectric tests of the interstitial shown when TestActivity is left with back. With the
 * default config, one ad shows behind a loading dialog and then the screen finishes; without fill,
 * the screen still finishes with no ad. The second test changes AdHelper.adConfig fields one case
 * at a time and counts the ads per visit. It restores each field before the next case because the
 * config is shared static state. Every visit opens a new TestActivity from the hub's settings tab,
 * so the counts are per screen.
 */
package apptest;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

import app.ads.AdBaseActivity;
import app.ads.AdHelper;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

public class AdsInterstitialTest extends AppTest {
    @After
    public void stopKoin() {
        // Resets the static ad state and stops Koin after each test.
        AdsTestSupport.reset();
    }

    /** The settings tab's "key size" entry opens the test screen. */
    static TestActivity openTestScreen(BottomNavbarActivity hub) {
        hub.findViewById(R.id.settings).performClick();
        AdsTestSupport.idle();
        hub.findViewById(R.id.keySizeSettings).performClick();
        return AdsTestSupport.follow(hub, TestActivity.class).get();
    }

    /** Leaves the test screen with back and returns how many interstitials showed before it closed. */
    static int leave(TestActivity screen) {
        // Goes through the dispatcher, so the screen's registered back callbacks handle it as a
        // real back press would.
        screen.getOnBackPressedDispatcher().onBackPressed();
        AdsTestSupport.idle();
        assertTrue("the screen goes on (closes)", screen.isFinishing());
        // The loading dialog may never have been created, hence the null check.
        assertTrue(AdBaseActivity.loadingDialog == null || !AdBaseActivity.loadingDialog.isShowing());
        // Counts only dialogs owned by this screen, so earlier visits in the same test add
        // nothing.
        return AdsTestSupport.fullScreenAdsShown(screen);
    }

    @Test
    public void leavingAScreenShowsAnInterstitialThenTheScreenCloses() {
        BottomNavbarActivity hub = AdsTestSupport.hub();
        TestActivity screen = openTestScreen(hub);
        screen.getOnBackPressedDispatcher().onBackPressed();
        // A fresh interstitial is requested behind a loading dialog; the screen waits for it.
        assertTrue(AdBaseActivity.loadingDialog.isShowing());
        assertFalse(screen.isFinishing());
        // Idling lets the pending ad request complete; only then does the ad show and the screen
        // finish.
        AdsTestSupport.idle();
        assertEquals(1, AdsTestSupport.fullScreenAdsShown(screen));
        assertTrue(screen.isFinishing());
        assertFalse(AdBaseActivity.loadingDialog.isShowing());

        // No fill: no ad, and the screen still closes.
        System.setProperty("gms.ads.fill", "false");
        assertEquals(0, leave(openTestScreen(hub)));
    }

    @Test
    public void theAdConfigDecidesWhenAnInterstitialShows() {
        BottomNavbarActivity hub = AdsTestSupport.hub();
        // Preloading on but nothing preloaded: no ad, no waiting.
        AdHelper.adConfig.preloadInterstitial = true;
        assertEquals(0, leave(openTestScreen(hub)));
        // Restored at once, so the interval cases start from defaults.
        AdHelper.adConfig.preloadInterstitial = false;

        // With an interval, an ad shows only once the interval has passed since the last one. With no
        // time found the interval counts as passed (and it is read under a hidden preference name
        // other than the one it is written under, so none is ever found): the ad shows.
        AdHelper.adConfig.allowAdIntervalInterstitial = true;
        AdHelper.adConfig.adIntervalTimeInterstitial = 60;
        assertEquals(1, leave(openTestScreen(hub)));
        AdHelper.adConfig.adIntervalTimeInterstitial = 0;
        assertEquals(1, leave(openTestScreen(hub)));
        AdHelper.adConfig.allowAdIntervalInterstitial = false;

        // Alternating: an interstitial, then the app-open ad's turn (none cached: the screen goes on).
        AdHelper.adConfig.alternateAds = true;
        assertEquals(1, leave(openTestScreen(hub)));
        // The second visit is the app-open ad's turn, and with none cached no interstitial shows;
        // the third visit is the interstitial's turn again.
        assertEquals(0, leave(openTestScreen(hub)));
        assertEquals(1, leave(openTestScreen(hub)));
    }
}
