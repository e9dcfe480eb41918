/*
 * Covers the downloads tab's theme list: one theme is downloaded from the themes tab, and the list
 * then shows it above the built-in theme. Applying the built-in theme clears the theme keys in
 * MySF. Applying the download writes them back from its folder, and each apply sends one reload
 * broadcast. Share opens a chooser. Delete asks for confirmation, removes the theme's folder and
 * finishes the screen. After the hub is paused and resumed, only the built-in row is left.
 */
package apptest;

import static apptest.ThemesTestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

/** My themes (the downloads tab): the downloaded themes and the built-in one; apply, reset, share, delete. */
public class ThemeMyThemesTest extends AppTest {
    static String label(DownloadedThemeActivity screen) {
        return ((TextView) screen.findViewById(R.id.applyTheme)).getText().toString();
    }

    /**
     * Taps a row in the hub's themes list and builds the theme screen the app starts for it.
     */
    static DownloadedThemeActivity open(BottomNavbarActivity hub, int row) {
        tap(rows(hub, R.id.recyclerView), row);
        return next(hub, DownloadedThemeActivity.class);
    }

    @Test
    public void myThemesListsDownloadsToApplyResetShareAndDelete() {
        ActivityController<BottomNavbarActivity> controller = hubController();
        BottomNavbarActivity hub = controller.get();
        downloadFromThemesTab(hub, 1);   // after the ad row, the first theme the server lists
        JsonObject theme = servedThemes("Trending").get(0);
        String name = theme.get("theme_name").getAsString();
        tab(hub, R.id.download);
        RecyclerView list = rows(hub, R.id.recyclerView);
        // Row 0 is the download and row 1 is the built-in theme.
        assertEquals(2, count(list));   // the download, then the built-in theme

        // Reset to the built-in theme: the theme's keys are cleared and the keyboard reloads.
        List<Intent> reloads = reloadRequests();
        DownloadedThemeActivity builtIn = open(hub, 1);
        assertEquals("Apply", label(builtIn));
        builtIn.findViewById(R.id.applyTheme).performClick();
        started(builtIn, TestActivity.class);
        // Resetting to the built-in theme removes every key-image path, the theme id and the
        // layout colour, so they read as null, not empty.
        for (String key : ThemeApplyTest.KEY_FILES) assertNull(key, mySF().getString(key, null));
        assertNull(mySF().getString("theme_id", null));
        assertNull(mySF().getString("menuLayoutBackgroundColor", null));
        assertEquals(1, reloads.size());

        // Apply the download again from its folder.
        DownloadedThemeActivity mine = open(hub, 0);
        assertEquals(name, ((TextView) mine.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals("Apply", label(mine));
        mine.findViewById(R.id.applyTheme).performClick();
        started(mine, TestActivity.class);
        // The theme's colours and files must come back exactly as served, this time read from the
        // downloaded folder.
        ThemeApplyTest.assertApplied(theme);
        assertEquals(2, reloads.size());
        assertEquals(name, mySF().getString("downloaded_theme_name", null));

        // Share: the app's share sheet opens (what it shares is built from hidden strings).
        mine.findViewById(R.id.btnShareTheme).performClick();
        assertEquals(Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(mine).getNextStartedActivity().getAction());

        // Delete it: its folder goes, and back in the hub my themes lists only the built-in one.
        File folder = new File(mine.imagePath).getParentFile();
        assertTrue(folder.isDirectory());
        mine.findViewById(R.id.deleteThemeBtn).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnDelete).performClick();
        idle();
        assertFalse(folder.exists());
        assertTrue(mine.isFinishing());
        assertEquals("Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the hub lets its list be reread after the delete.
        controller.pause().resume();
        waitFor(() -> count(hub.findViewById(R.id.recyclerView)) == 1);
    }
}
