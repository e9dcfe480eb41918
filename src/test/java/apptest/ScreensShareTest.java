/*
 * Checks the three outward links on the hub's settings tab by reading the intents they start. For
 * share and privacy it also checks that AppOpenManager.isShowingAd is set, so that returning from
 * the other app shows no app-open ad.
 */
package apptest;

import static apptest.StartTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;

import plugin.adsdk.service.AppOpenManager;

/**
 * Share, rate and privacy from the hub's settings tab. Their actions and addresses are
 * hidden strings (README): the intents fire with the package name in place, a device finds no app.
 */
public class ScreensShareTest extends AppTest {
    @After
    public void reset() {
        StartTestSupport.reset();
    }

    @Test
    public void shareRateAndPrivacyFireTheirIntents() {
        Activity hub = hub().get();
        // Clears the first run's intents, so each nextStarted below belongs to the tap just made.
        drainStarted();
        tap(hub, "settings");

        // The flag is cleared first, so the assertion after the tap proves the tap set it.
        AppOpenManager.isShowingAd = false;
        tap(hub, "shareAppSettings");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        boolean linksTheApp = false;
        // Every extra is searched because the test does not depend on which key holds the shared
        // text.
        for (String key : share.getExtras().keySet()) {
            linksTheApp |= String.valueOf(share.getExtras().get(key)).contains(hub.getPackageName());
        }
        assertTrue("the shared text holds the app's store link", linksTheApp);
        assertTrue("no app-open ad on return", AppOpenManager.isShowingAd);

        tap(hub, "rateUsSettings");
        // Rate Us starts a view intent whose data ends with the package name.
        assertTrue(nextStarted().getData().toString().endsWith(hub.getPackageName()));

        // Cleared again, so the privacy tap is checked on its own.
        AppOpenManager.isShowingAd = false;
        tap(hub, "btnPrivacy");
        assertNotNull(nextStarted());
        assertTrue(AppOpenManager.isShowingAd);
    }
}
