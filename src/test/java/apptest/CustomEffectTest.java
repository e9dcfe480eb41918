/*
 * Picks a served key effect on the Effect tab and checks that typing shows its popup, and that
 * choosing None stops showing it. It then checks that the tab still lists the stored effects when
 * the server fails.
 */
package apptest;

import static apptest.CustomTestSupport.*;
import static apptest.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** A key effect picked on the custom theme screen: typing shows it. */
public class CustomEffectTest extends AppTest {
    @Test
    public void typingShowsThePickedEffect() {
        Activity a = openFromHub().get();
        RecyclerView list = tab(a, 2); // Effect
        assertEquals(3, list.getAdapter().getItemCount()); // "None", then the served Hearts and Stars (by id, highest first)
        // Row 2 is Stars: None is 0, Hearts is 1 and Stars is 2.
        tapRow(a, list, 2);
        waitFor(() -> prefs().getBoolean("key_effects", false));
        String effect = prefs().getString("effect", "");
        assertTrue(effect, effect.endsWith("/DCIM/Effects/Stars/Stars.png"));

        // typing: each key shows the effect's popup (a 100 x 100 frame of its pictures) after the key's preview
        Keyboard k = new Keyboard();
        k.type('q');
        assertTrue(effectShown());
        // no effect: the key's preview only
        tapRow(a, list, 0);
        // None stores an empty string, not a missing key, so the null default keeps the wait from
        // passing early.
        waitFor(() -> "".equals(prefs().getString("effect", null)));
        k.type('w');
        assertFalse(effectShown());

        // With the server answering an error status, the tab lists the effects stored from the last fetch.
        TestServer.failing("/api/effects", () -> assertEquals(3, tab(openFromHub().get(), 2).getAdapter().getItemCount()));
    }

    private static boolean effectShown() {
        // Waiting 110 ms lets the popup that follows the key preview appear before the latest
        // popup is read.
        StartTestSupport.idleFor(110);
        View shown = shadowOf(StartTestSupport.app()).getLatestPopupWindow().getContentView();
        // A FrameLayout of exactly 100 x 100 tells the effect popup apart from the key's own
        // preview popup.
        return shown instanceof FrameLayout && shown.getWidth() == 100 && shown.getHeight() == 100;
    }
}
