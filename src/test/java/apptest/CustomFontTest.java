/*
 * Picks a served font on the Fonts tab and checks that the file is downloaded and that a new
 * keyboard's typeface comes from it. It then picks None and checks that a new keyboard holds no
 * typeface.
 */
package apptest;

import static apptest.CustomTestSupport.*;
import static apptest.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;

/** A font for the keys, picked on the custom theme screen: the keyboard writes its letters in it. */
public class CustomFontTest extends AppTest {
    @Test
    public void keyboardUsesThePickedFont() {
        Activity a = openFromHub().get();
        RecyclerView list = tab(a, 3); // Fonts
        assertEquals(3, list.getAdapter().getItemCount()); // "None", then the served Dorian and Lydian (by id, highest first)
        // Row 2 is Lydian: None is 0, Dorian is 1 and Lydian is 2.
        tapRow(a, list, 2);
        waitFor(() -> !prefs().getString("font", "").isEmpty());
        String font = prefs().getString("font", "");
        assertTrue(font, font.endsWith("/DCIM/Fonts/Lydian.ttf") && new File(font).length() > 0);

        Keyboard k = new Keyboard();
        // The shadow reports the font file's name as the family name.
        assertEquals("Lydian.ttf", shadowOf((Typeface) k.held("typeface")).getFontDescription().getFamilyName()); // (loaded from that file)

        // "None" (a second later: the list takes one tap a second): the keyboard's own font again
        StartTestSupport.idleFor(1000);
        tapRow(a, list, 0);
        waitFor(() -> prefs().getString("font", null).isEmpty());
        // A new keyboard is built so the font preference is read again.
        assertNull(new Keyboard().held("typeface"));
    }
}
