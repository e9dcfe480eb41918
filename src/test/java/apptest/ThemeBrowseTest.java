package apptest;

import static apptest.ThemesTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;

/**
 * Home's "Today's Special" row and the themes tab, page after page, as the stand-in server lists them; with the
 * server down, what the app cached.
 */
public class ThemeBrowseTest extends AppTest {
    @Test
    public void homeListsTodaysSpecialThemesAndOpensOne() {
        BottomNavbarActivity hub = hub();
        RecyclerView row = rows(hub, R.id.rvThemes);
        // Home takes the first served theme as the row's header and shows the rest.
        assertEquals(servedThemes("Today's Special").size() - 1, count(row));

        JsonObject shown = servedThemes("Today's Special").get(1);
        tap(row, 0);
        Intent open = started(hub, CommonSubThemeActivity.class);
        assertEquals(shown.get("id").getAsString(), open.getStringExtra("themeID"));
        assertEquals(shown.get("zip_file").getAsString(), open.getStringExtra("themeZip"));
        assertEquals(shown.get("theme_name").getAsString(), open.getStringExtra("name"));
        assertEquals(shown.get("menu_layout_background_color").getAsString(), open.getStringExtra("menuLayoutBackgroundColor"));
    }

    @Test
    public void themesTabListsEachCategorysThemesPageAfterPage() {
        BottomNavbarActivity hub = hub();
        tab(hub, R.id.themes);

        TabLayout tabs = hub.findViewById(R.id.tabLayout);
        assertEquals(24, tabs.getTabCount());
        assertEquals("Trending", tabs.getTabAt(0).getText().toString());
        assertEquals(4, count(rows(hub, R.id.rvCommonTheme)));   // an ad row, then the 3 served themes

        // "Galaxy" (tab 12): the server's page of 10 themes, then the next page's 2; a category it has none of lists none.
        tabs.getTabAt(12).select();
        waitFor(() -> count(page(hub, 12)) == 13);
        tabs.getTabAt(4).select();
        waitFor(() -> page(hub, 4) != null);
        pass(1000);
        assertEquals(0, count(page(hub, 4)));
    }

    @Test
    public void aThemesPageRebuiltByTheSystemListsItsCategoryAgain() {
        org.robolectric.android.controller.ActivityController<BottomNavbarActivity> controller = hubController();
        tab(controller.get(), R.id.themes);
        assertEquals(4, count(rows(controller.get(), R.id.rvCommonTheme)));
        controller.recreate();
        BottomNavbarActivity hub = controller.get();
        tab(hub, R.id.themes);
        // the restored themes tab's pages, made again by the system
        waitFor(() -> {
            layout(hub.getWindow().getDecorView());
            for (androidx.fragment.app.Fragment tab : hub.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof app.background.CommonSubThemeFragment && page.getView() != null
                            && count(page.getView().findViewById(R.id.rvCommonTheme)) > 0) return true;
                }
            }
            return false;
        });
    }

    @Test
    public void homeOpensWhenTheServerHasFewerThanThreeBackgroundCategories() {
        TestServer.start();
        JsonObject reply = com.google.gson.JsonParser.parseString(served("backgrounds")).getAsJsonObject();
        while (reply.getAsJsonArray("category").size() > 2) reply.getAsJsonArray("category").remove(2);
        TestServer.answering("/api/backgrounds", reply.toString(), () -> {
            BottomNavbarActivity hub = hub();
            rows(hub, R.id.rvThemes);
            waitFor(() -> ((RecyclerView) hub.findViewById(R.id.rvBg)).getAdapter() != null);
            assertEquals(0, count(hub.findViewById(R.id.rvBg)));
        });
    }

    @Test
    public void homeTakesAnEmptyThemeAnswerWithoutFailing() {
        Throwable[] failure = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        try {
            TestServer.answering("/api/themes", "{\"data\":{\"theme_list\":[]}}", () -> {
                BottomNavbarActivity hub = hub();
                pass(1000);
                assertEquals(0, count(hub.findViewById(R.id.rvThemes)));
            });
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertNull(failure[0]);
    }

    /** The list of the themes tab's page for a category (the pager's fragments are the tab's children, tagged "f" + position). */
    private static RecyclerView page(BottomNavbarActivity hub, int position) {
        layout(hub.getWindow().getDecorView());
        androidx.fragment.app.Fragment f = hub.getCategoryThemeFragment().getChildFragmentManager().findFragmentByTag("f" + position);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rvCommonTheme);
    }

    @Test
    public void withTheServerDownTheThemesTabListsWhatTheAppCached() {
        BottomNavbarActivity online = hub();
        tab(online, R.id.themes);
        assertEquals(4, count(rows(online, R.id.rvCommonTheme)));   // an ad row, then the page the app caches
        pass(1000);
        TestServer.down(() -> {
            BottomNavbarActivity hub = hub();
            tab(hub, R.id.themes);
            RecyclerView list = rows(hub, R.id.rvCommonTheme);
            assertEquals(3, count(list));   // the page the app cached, without the ad row

            // A theme opens from the cache; its download fails: nothing applied, and the loader goes away.
            tap(list, 0);
            CommonSubThemeActivity screen = next(hub, CommonSubThemeActivity.class);
            screen.findViewById(R.id.btnDownloadTheme).performClick();
            waitFor(() -> "Check your internet connection!".equals(ShadowToast.getTextOfLatestToast()));
            pass(1000);
            assertNull(mySF().getString("theme_id", null));
            assertFalse("the loader is left up", ShadowDialog.getLatestDialog().isShowing());
        });
    }
}
