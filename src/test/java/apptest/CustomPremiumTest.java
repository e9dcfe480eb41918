/*
 * Taps premium rows on three tabs of the custom theme screen and checks that each only opens the
 * premium offer dialog. No preference is set and no sound file is downloaded. It then follows Go
 * Premium to the purchase screen and checks that the user is still not premium.
 */
package apptest;

import static apptest.CustomTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

/** Premium key designs, fonts and sounds stay behind the premium offer for a user who has not paid. */
public class CustomPremiumTest extends AppTest {
    @Test
    public void premiumItemsOnlyOfferPremium() {
        Activity a = openFromHub().get();
        // the served premium ones (each list by id, highest first)
        offersPremium(a, tab(a, 1), 0).dismiss(); // the Button tab's Gold Keys
        offersPremium(a, tab(a, 3), 1).dismiss(); // the Fonts tab's Dorian (after "None")
        // This offer is kept open so its Go Premium button can be followed.
        Dialog offer = offersPremium(a, tab(a, 4), 1); // the Sound tab's Bell
        // nothing was applied or downloaded
        assertNull(prefs().getString("key_unpressed", null));
        assertNull(prefs().getString("font", null));
        assertNull(prefs().getString("key_sound", null));
        assertFalse(new java.io.File(StartTestSupport.app().getExternalFilesDir(null), "Bell.wav").exists());

        // "Go Premium" leads to the purchase screen; billing answers unpaid, so the item stays locked
        StartTestSupport.row(offer.getWindow().getDecorView(), "Go Premium").performClick();
        StartTestSupport.idle();
        assertFalse(offer.isShowing());
        Intent next;
        // Started intents are drained until the premium screen's intent is found; any intents
        // started before it are skipped. A null ends the loop and fails the assertion below.
        do next = StartTestSupport.nextStarted(); while (next != null && !PremiumActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("opens the premium screen", next != null);
        assertFalse(prefs().getBoolean("isPremiumUser", false));
    }

    /** A tap on the row shows the premium offer, and nothing else. */
    private static Dialog offersPremium(Activity a, RecyclerView list, int row) {
        StartTestSupport.idleFor(1000); // each list takes one tap a second
        tapRow(a, list, row);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The previous offer was dismissed, so a showing dialog must have come from this tap.
        assertTrue(offer.isShowing());
        // The text view is found by the name premium and must hold the fixed premium message.
        assertEquals("This item is premium.", ((TextView) StartTestSupport.row(offer.getWindow().getDecorView(), "premium")).getText().toString());
        return offer;
    }
}
