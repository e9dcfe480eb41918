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
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

/** A premium theme opens only after a rewarded ad (ads stand-in) or for a premium user; else the premium screen. */
public class ThemeUnlockTest extends AppTest {
    @After
    public void tearDown() {
        System.clearProperty("gms.ads.fill");
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aPremiumThemeAsksToUnlockBeforeItOpens() throws Exception {
        firstRunDone();
        Theme free = theme("Trending", "Sunny");
        Theme premium = theme("Trending", "pro_Violet");
        cacheThemes(free, premium);
        BottomNavbarActivity hub = hub();
        tab(hub, R.id.themes);
        RecyclerView list = rows(hub, R.id.rvCommonTheme);
        int row = premium.getId() > free.getId() ? 0 : 1;   // newest id first

        // No ad to watch: the dialog closes and nothing opens.
        tap(list, row);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        System.setProperty("gms.ads.fill", "false");
        button(offer, "Watch Ad").performClick();
        pass(1500);
        assertFalse(offer.isShowing());
        assertFalse(startedNow(hub, CommonSubThemeActivity.class));

        // The ad watched to its end opens the theme.
        System.clearProperty("gms.ads.fill");
        tap(list, row);
        button(ShadowDialog.getLatestDialog(), "Watch Ad").performClick();
        Intent open = started(hub, CommonSubThemeActivity.class);
        assertEquals(String.valueOf(premium.getId()), open.getStringExtra("themeID"));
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
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(String.valueOf(premium.getId()), started(hub, CommonSubThemeActivity.class).getStringExtra("themeID"));
    }
}
