/*
 * Picks a font style from the keyboard's font list and checks that typed letters are mapped to it.
 * Row 1's sample text is what typing "abcd" produces, the choice is saved as "font1" under
 * "selectedFontStyle", and picking row 0 brings back plain letters.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** Fancy Unicode fonts picked from the keyboard's font list. */
public class PanelFontTest extends AppTest {

    @Test
    public void typeInAFontPickedFromTheList() {
        PanelsTestSupport k = new PanelsTestSupport();
        k.b().fontButton.performClick();
        k.layout();
        assertEquals(View.VISIBLE, k.b().topbarLayout.getVisibility());
        RecyclerView fonts = k.b().rvFonts;
        assertEquals(32, PanelsTestSupport.count(fonts));
        assertEquals("Default", PanelsTestSupport.rowText(fonts, 0));
        String sample = PanelsTestSupport.rowText(fonts, 1);
        // The sample must differ from plain "abcd", so the later equality proves the letters were
        // mapped and not typed as they are.
        assertNotEquals("abcd", sample);

        k.tapRow(fonts, 1);
        assertEquals("font1", k.ime.getSharedPreferences("MySF", Context.MODE_PRIVATE).getString("selectedFontStyle", null));
        k.type("abcd");
        assertEquals(sample, k.text());

        // back to the plain letters
        k.tapRow(fonts, 0);
        k.type("ab");
        assertEquals(sample + "ab", k.text());
    }
}
