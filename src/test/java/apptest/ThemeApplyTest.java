/*
 * Opens the first Trending theme from the hub's themes tab, downloads and applies it, and checks
 * what the apply leaves behind. That covers the MySF file paths and colours, the theme id and
 * name, one keyboard reload broadcast carrying reInitKB, and the success toast. It then opens the
 * same theme again, overwrites two stored values and applies again. It expects the values to be
 * rewritten, a second reload and the "Already applied!" toast. The screen is built from the
 * captured intent so the same intent can open it twice.
 */
package apptest;

import static apptest.ThemesTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

/** Open a theme from the themes tab, download it from the stand-in server and apply it to the keyboard. */
public class ThemeApplyTest extends AppTest {
    /**
     * MySF keys that must each hold the path of an existing image file once a theme is applied.
     * ThemeMyThemesTest also uses them to check a reset.
     */
    static final String[] KEY_FILES = {"key_pressed", "key_unpressed", "dotkey_pressed", "dotkey_unpressed",
            "spacekey_pressed", "spacekey_unpressed", "popup_bg", "sidekey_pressed", "sidekey_unpressed",
            "delkey_pressed", "delkey_unpressed", "keyboard_topbar_background", "menu_topbar_background", "background"};

    /** Each colour's preference and the name the server lists it under. */
    static final String[][] COLOURS = {{"allKeyboardTextColor", "all_keyboard_text_color"},
            {"keyboardTopbarIconColor", "keyboard_topbar_icon_color"}, {"menuCardBackgroundColor", "menu_card_background_color"},
            {"menuCardIconTintColor", "menu_card_icon_tint_color"}, {"menuLayoutBackgroundColor", "menu_layout_background_color"},
            {"popupTextColor", "popup_text_color"}, {"suggestionTextColor", "suggestion_text_color"}};

    /** The keyboard's preferences hold the served theme's unpacked files and its colours, each under its own key. */
    static void assertApplied(JsonObject theme) {
        SharedPreferences sf = mySF();
        for (String key : KEY_FILES) {
            // The default "-" names no file, so a key that is absent fails with the key itself as
            // the message.
            assertTrue(key, new File(sf.getString(key, "-")).isFile());
        }
        for (String[] colour : COLOURS) {
            // The served string and the stored one are compared exactly, so any change of format,
            // such as case, fails.
            assertEquals(colour[0], theme.get(colour[1]).getAsString(), sf.getString(colour[0], null));
        }
        assertEquals(theme.get("id").getAsString(), sf.getString("theme_id", null));
    }

    static String label(CommonSubThemeActivity screen) {
        return ((TextView) screen.findViewById(R.id.btnDownloadTheme)).getText().toString();
    }

    @Test
    public void openDownloadAndApplyATheme() {
        BottomNavbarActivity hub = hub();
        tab(hub, R.id.themes);
        tap(rows(hub, R.id.rvCommonTheme), 1);   // after the ad row, the first theme the server lists
        JsonObject theme = servedThemes("Trending").get(0);
        String name = theme.get("theme_name").getAsString();
        Intent open = started(hub, CommonSubThemeActivity.class);
        // The intent is kept rather than using next(), so the same theme can be opened a second
        // time below.
        CommonSubThemeActivity screen = Robolectric.buildActivity(CommonSubThemeActivity.class, open).setup().get();
        assertEquals(name, ((TextView) screen.findViewById(R.id.toolbarTitle)).getText().toString());

        // The receiver is registered before the click so the broadcast sent while applying is
        // caught, and it keeps collecting for the rest of the test.
        List<Intent> reloads = reloadRequests();
        screen.findViewById(R.id.btnDownloadTheme).performClick();
        // The test screen starting marks the end of the apply, so the preferences are read only
        // after it.
        started(screen, TestActivity.class);
        assertApplied(theme);
        assertEquals(name, mySF().getString("downloaded_theme_name", null));
        assertEquals(1, reloads.size());
        assertTrue(reloads.get(0).getBooleanExtra("reInitKB", false));
        assertEquals("Theme applied successfully!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Opened again it is the applied one: the button applies it from its folder without downloading.
        CommonSubThemeActivity again = Robolectric.buildActivity(CommonSubThemeActivity.class, open).setup().get();
        waitFor(() -> "Applied".equals(label(again)));
        // A file path and a colour are overwritten so that the second apply is seen to rewrite
        // them, not merely leave earlier values in place.
        mySF().edit().putString("background", "gone").putString("popupTextColor", "#010203").commit();
        again.findViewById(R.id.btnDownloadTheme).performClick();
        started(again, TestActivity.class);
        assertApplied(theme);
        // The same list from reloadRequests() gets the second broadcast, so its size goes from 1
        // to 2.
        assertEquals(2, reloads.size());
        assertEquals("Already applied!", ShadowToast.getTextOfLatestToast());
    }
}
