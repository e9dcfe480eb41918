package apptest;

import static apptest.ThemesTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;

/**
 * Home's "Today's Special" row and the themes tab, filled (the content backend's answers can't be decrypted) from
 * the themes the app cached in its database.
 */
public class ThemeBrowseTest extends AppTest {
    @Test
    public void homeListsTodaysSpecialThemesAndOpensOne() throws Exception {
        firstRunDone();
        Theme crimson = theme("Today's Special", "Crimson");
        Theme forest = theme("Today's Special", "new_Forest");
        Theme ocean = theme("Today's Special", "pro_Ocean");
        cacheThemes(crimson, forest, ocean, theme("Trending", "Sunny"));
        // The cache lists a type newest id first; home takes the first theme as the row's header and shows the rest.
        Theme[] byId = {crimson, forest, ocean};
        java.util.Arrays.sort(byId, (a, b) -> Integer.compare(b.getId(), a.getId()));

        BottomNavbarActivity hub = hub();
        RecyclerView row = rows(hub, R.id.rvThemes);
        assertEquals(2, count(row));

        Theme shown = byId[1];
        mySF().edit().putBoolean("isPremiumUser", shown.isPremium() == 1).commit();
        tap(row, 0);
        Intent open = started(hub, CommonSubThemeActivity.class);
        assertEquals(String.valueOf(shown.getId()), open.getStringExtra("themeID"));
        assertEquals(shown.getZipFile(), open.getStringExtra("themeZip"));
        assertEquals(shown.getThemeName(), open.getStringExtra("name"));
        assertEquals("#555555", open.getStringExtra("menuLayoutBackgroundColor"));
    }

    @Test
    public void themesTabListsEachCategorysCachedThemes() throws Exception {
        firstRunDone();
        cacheThemes(theme("Trending", "Sunny"), theme("Trending", "Night"), theme("Trending", "pro_Violet"),
                theme("Love", "Rose"), theme("Love", "new_Heart"), theme("Neon", "Glow"));
        BottomNavbarActivity hub = hub();
        tab(hub, R.id.themes);

        TabLayout tabs = hub.findViewById(R.id.tabLayout);
        assertEquals(24, tabs.getTabCount());
        assertEquals("Trending", tabs.getTabAt(0).getText().toString());
        assertEquals(3, count(rows(hub, R.id.rvCommonTheme)));

        // "Love" (tab 9): its page lists only its own themes; a category with nothing cached lists none.
        tabs.getTabAt(9).select();
        waitFor(() -> count(page(hub, 9)) == 2);
        tabs.getTabAt(4).select();
        waitFor(() -> page(hub, 4) != null);
        pass(1000);
        assertEquals(0, count(page(hub, 4)));
    }

    /** The list of the themes tab's page for a category (the pager's fragments are tagged "f" + position). */
    private static RecyclerView page(BottomNavbarActivity hub, int position) {
        layout(hub.getWindow().getDecorView());
        androidx.fragment.app.Fragment f = hub.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rvCommonTheme);
    }

    @Test
    public void withNothingCachedTheListsStayEmpty() {
        BottomNavbarActivity hub = hub();
        RecyclerView home = hub.findViewById(R.id.rvThemes);
        tab(hub, R.id.themes);
        pass(2000);
        assertEquals(0, count(home));
        assertEquals(0, count(hub.findViewById(R.id.rvCommonTheme)));
        assertFalse(hub.isFinishing());
    }
}
