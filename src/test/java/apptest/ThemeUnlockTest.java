/*
 * Checks the premium gate on a theme row. Tapping the premium theme shows an offer dialog. With
 * the gms.ads.fill property set to "false", "Watch Ad" only closes the dialog. With the property
 * cleared, watching the ad starts the theme screen. "Go Premium" starts the premium screen
 * instead. Once MySF marks the user premium, the tap opens the theme with no dialog at all.
 */
package apptest;

import static apptest.ThemesTestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

/** A premium theme opens only after a rewarded ad (ads stand-in) or for a premium user; else the premium screen. */
public class ThemeUnlockTest extends AppTest {
    /**
     * Clearing the property keeps the no-fill setting from leaking into later tests. Stopping Koin
     * lets the next test's application start its own.
     */
    @After
    public void tearDown() {
        System.clearProperty("gms.ads.fill");
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aPremiumThemeAsksToUnlockBeforeItOpens() {
        BottomNavbarActivity hub = hub();
        tab(hub, R.id.themes);
        RecyclerView list = rows(hub, R.id.rvCommonTheme);
        // Served index 2 sits at row 3 because of the ad row.
        String premium = servedThemes("Trending").get(2).get("id").getAsString();   // Violet, marked premium
        int row = 3;   // after the ad row

        // No ad to watch: the dialog closes and nothing opens.
        tap(list, row);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The property is set only after the dialog shows, so the no-fill case applies to the ad
        // requested by the button.
        System.setProperty("gms.ads.fill", "false");
        button(offer, "Watch Ad").performClick();
        // The wait lets the ad request fail and the dialog close before they are checked.
        pass(1500);
        assertFalse(offer.isShowing());
        assertFalse(startedNow(hub, CommonSubThemeActivity.class));

        // The ad watched to its end opens the theme.
        System.clearProperty("gms.ads.fill");
        tap(list, row);
        button(ShadowDialog.getLatestDialog(), "Watch Ad").performClick();
        Intent open = started(hub, CommonSubThemeActivity.class);
        assertEquals(premium, open.getStringExtra("themeID"));
        // The wait lets the first round's dialog and start settle before the row is tapped again.
        pass(1000);

        tap(list, row);
        button(ShadowDialog.getLatestDialog(), "Go Premium").performClick();
        assertTrue(startedNow(hub, PremiumActivity.class));
        assertFalse(startedNow(hub, CommonSubThemeActivity.class));
        pass(1000);

        // A premium user opens it at once.
        mySF().edit().putBoolean("isPremiumUser", true).commit();
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list, row);
        // No new dialog is recorded, so the premium flag skipped the offer.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(premium, started(hub, CommonSubThemeActivity.class).getStringExtra("themeID"));
    }
}
