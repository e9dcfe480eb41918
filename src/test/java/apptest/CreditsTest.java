/*
 * Drives the AI credits screen through the hub and earns credits by watching rewarded ads. Each
 * balance is checked both on screen and through the HTTP credits endpoint. The helpers open the
 * screen, read text views, fetch the stored balance and click the watch-ad row, each polling until
 * the expected text appears. The test walks through a failed ad load, two rewarded ads and a
 * refused third. It then sets back the stored watch time and checks that a reopened screen offers
 * the ad again.
 */
package apptest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

public class CreditsTest extends AppTest {
    @After
    public void stopKoin() {
        // Clears AdsTestSupport's state after each test so ad counts and fill settings from this
        // test do not reach the next.
        AdsTestSupport.reset();
    }

    /** The AI credits screen as the keyboard's AI button opens it: the hub with the AiCreditActivity extra. */
    static AiCreditsActivity openCredits() {
        Intent fromKeyboard = new Intent().putExtra("AiCreditActivity", true);
        BottomNavbarActivity hub = AdsTestSupport.hub(fromKeyboard);
        AiCreditsActivity credits = AdsTestSupport.follow(hub, AiCreditsActivity.class).get();
        // The "(+" prefix appears once the per-ad reward has been filled in, so callers get a
        // screen that has finished loading.
        AdsTestSupport.waitFor(() -> text(credits, R.id.txtPlusCredits).startsWith("(+"));
        return credits;
    }

    static String text(AiCreditsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The balance the credits stand-in keeps for this device. */
    static String stored() throws Exception {
        // The base URL comes from the url.api system property. The raw response body is returned
        // so the assertions can search it for substrings.
        URL url = new URL(System.getProperty("url.api") + "credits?device_id=" + AdsTestSupport.DEVICE_ID);
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void watchAd(AiCreditsActivity credits, String expected) {
        credits.findViewById(R.id.llWatchAd).performClick();
        // A count that is still animating fails the comparison, so the poll idles and tries again
        // until it equals expected.
        AdsTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the count-up animation
            return text(credits, R.id.txtCredits).equals(expected);
        });
    }

    @Test
    public void watchingRewardedAdsEarnsCreditsTwicePerWaitingTime() throws Exception {
        AiCreditsActivity credits = openCredits();
        // per ad the ai_free_limit the Remote Config server serves (stubs/content-data/remote-config.properties)
        assertEquals("(+3 Credits)", text(credits, R.id.txtPlusCredits));
        assertEquals(View.VISIBLE, credits.findViewById(R.id.llWatchAd).getVisibility());

        // No ad to be had: nothing is shown and nothing earned.
        System.setProperty("gms.ads.fill", "false");
        credits.findViewById(R.id.llWatchAd).performClick();
        AdsTestSupport.idle();
        // No full-screen ad and no open loading dialog show that a failed load leaves the screen
        // as it was.
        assertEquals(0, AdsTestSupport.fullScreenAdsShown(credits));
        assertFalse(app.ads.AdBaseActivity.loadingDialog.isShowing());
        // The body is also the assertion message, so a failure prints the whole stored balance.
        assertTrue(stored(), stored().contains("\"available_credits\":0"));
        // Cleared so that the next two loads fill again.
        System.clearProperty("gms.ads.fill");

        // At 3 credits per ad, two ads take the balance from 0 to 3 and then to 6.
        watchAd(credits, "Credits : 3");
        assertTrue(stored(), stored().contains("\"available_credits\":3"));
        watchAd(credits, "Credits : 6");
        assertTrue(stored(), stored().contains("\"available_credits\":6"));
        assertEquals(2, AdsTestSupport.fullScreenAdsShown(credits));

        // A third ad within the waiting time is refused: a message, no ad, no credits.
        credits.findViewById(R.id.llWatchAd).performClick();
        AdsTestSupport.idle();
        assertEquals("Please wait for 10 minutes to watch Ad or Buy credits!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, AdsTestSupport.fullScreenAdsShown(credits));
        assertTrue(stored().contains("\"available_credits\":6"));

        // Six minutes on (the app reads the wall clock, which the test cannot move: the time of the
        // last ad is set back instead), the screen opened again offers the ad again.
        SharedPreferences mySF = credits.getSharedPreferences("MySF", 0);
        // 360_000 ms is six minutes, so the stored time of the last ad moves six minutes earlier.
        mySF.edit().putLong("lastWatchAdTime", mySF.getLong("lastWatchAdTime", 0) - 360_000).commit();
        // A new activity built from the first one's intent opens the same way the keyboard opened
        // it.
        AiCreditsActivity again = Robolectric.buildActivity(AiCreditsActivity.class, credits.getIntent()).setup().get();
        AdsTestSupport.waitFor(() -> text(again, R.id.txtCredits).equals("Credits : 6"));
        // 9 is 6 plus one more per-ad reward of 3.
        watchAd(again, "Credits : 9");
        assertTrue(stored(), stored().contains("\"available_credits\":9"));
    }
}
