package apptest;

import static apptest.ThemesTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

/** Open a theme from the themes tab, download it from the stand-in server and apply it to the keyboard. */
public class ThemeApplyTest extends AppTest {
    static final String[] KEY_FILES = {"key_pressed", "key_unpressed", "dotkey_pressed", "dotkey_unpressed",
            "spacekey_pressed", "spacekey_unpressed", "popup_bg", "sidekey_pressed", "sidekey_unpressed",
            "delkey_pressed", "delkey_unpressed", "keyboard_topbar_background", "menu_topbar_background", "background"};

    /** The keyboard's preferences hold the theme's unpacked files and its colours, each under its own key. */
    static void assertApplied(Theme theme) {
        SharedPreferences sf = mySF();
        for (String key : KEY_FILES) {
            assertTrue(key, new File(sf.getString(key, "-")).isFile());
        }
        assertEquals("#111111", sf.getString("allKeyboardTextColor", null));
        assertEquals("#222222", sf.getString("keyboardTopbarIconColor", null));
        assertEquals("#333333", sf.getString("menuCardBackgroundColor", null));
        assertEquals("#444444", sf.getString("menuCardIconTintColor", null));
        assertEquals("#555555", sf.getString("menuLayoutBackgroundColor", null));
        assertEquals("#666666", sf.getString("popupTextColor", null));
        assertEquals("#777777", sf.getString("suggestionTextColor", null));
        assertEquals(String.valueOf(theme.getId()), sf.getString("theme_id", null));
    }

    static String label(CommonSubThemeActivity screen) {
        return ((TextView) screen.findViewById(R.id.btnDownloadTheme)).getText().toString();
    }

    @Test
    public void openDownloadAndApplyATheme() throws Exception {
        firstRunDone();
        Theme theme = theme("Trending", "Sunny");
        cacheThemes(theme);
        BottomNavbarActivity hub = hub();
        tab(hub, R.id.themes);
        tap(rows(hub, R.id.rvCommonTheme), 0);
        Intent open = started(hub, CommonSubThemeActivity.class);
        CommonSubThemeActivity screen = Robolectric.buildActivity(CommonSubThemeActivity.class, open).setup().get();
        assertEquals("Sunny", ((TextView) screen.findViewById(R.id.toolbarTitle)).getText().toString());

        List<Intent> reloads = reloadRequests();
        screen.findViewById(R.id.btnDownloadTheme).performClick();
        started(screen, TestActivity.class);
        assertApplied(theme);
        assertEquals("Sunny", mySF().getString("downloaded_theme_name", null));
        assertEquals(1, reloads.size());
        assertTrue(reloads.get(0).getBooleanExtra("reInitKB", false));
        assertEquals("Theme applied successfully!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Opened again it is the applied one: the button applies it from its folder without downloading.
        CommonSubThemeActivity again = Robolectric.buildActivity(CommonSubThemeActivity.class, open).setup().get();
        waitFor(() -> "Applied".equals(label(again)));
        mySF().edit().putString("background", "gone").putString("popupTextColor", "#000000").commit();
        again.findViewById(R.id.btnDownloadTheme).performClick();
        started(again, TestActivity.class);
        assertApplied(theme);
        assertEquals(2, reloads.size());
        assertEquals("Already applied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aThemeWhoseZipIsMissingIsNotApplied() throws Exception {
        firstRunDone();
        cacheThemes(theme("Trending", "Missing"));
        BottomNavbarActivity hub = hub();
        tab(hub, R.id.themes);
        tap(rows(hub, R.id.rvCommonTheme), 0);
        CommonSubThemeActivity screen = next(hub, CommonSubThemeActivity.class);
        List<Intent> reloads = reloadRequests();
        screen.findViewById(R.id.btnDownloadTheme).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        pass(1000);
        assertEquals("Check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(mySF().getString("theme_id", null));
        assertTrue(reloads.isEmpty());
        assertFalse("the loader is left up", ShadowDialog.getLatestDialog().isShowing());
    }
}
