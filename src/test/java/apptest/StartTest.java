/*
 * Tests the program's start as the system runs it, through StartTestSupport.launch. The first test
 * checks what MainApp sets up and what the splash opens on a first run. It also waits for the
 * sticker set fetched in the background to be unpacked to storage. The second test relaunches
 * several times within one process and checks the splash's choice of the next screen after each
 * change: a language left without the tick, a confirmed language, and no network.
 */
package apptest;

import static apptest.StartTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;

import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.di.SingletonComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.LanguageStartActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomSplashScreen;
import plugin.adsdk.service.AppOpenManager;

/** The program's start, from MainApp and the manifest's launcher activity. */
public class StartTest extends AppTest {
    @After
    public void reset() {
        StartTestSupport.reset();
    }

    /**
     * MainApp starts Koin, the Hilt root component and EmojiCompat, fetches the built-in sticker set
     * from the stand-in server 2 s later and unpacks it; the splash (offline branch: see README) opens
     * the language screen on a first run, which lists the layouts through its Hilt-made view model.
     */
    @Test
    public void appStartsAndSplashOpensLanguageScreen() {
        // launch idles 6 s of main-looper time, past the splash's timers, so the splash has
        // already started its next screen.
        ActivityController<? extends Activity> splash = launch();
        assertTrue(app() instanceof MainApp);
        assertNotNull(store());
        assertTrue(((GeneratedComponentManager<?>) app()).generatedComponent() instanceof SingletonComponentImpl);
        assertEquals(EmojiCompat.LOAD_STATE_SUCCEEDED, EmojiCompat.get().getLoadState());
        assertTrue(splash.get() instanceof CustomSplashScreen);
        assertTrue(AppOpenManager.isAdDisabled);
        assertTrue("the splash gets no app-open ad",
                AppOpenManager.excludedActivities.contains(splash.get().getComponentName().toString()));

        ActivityController<? extends Activity> language = follow(splash, LanguageStartActivity.class);
        RecyclerView list = (RecyclerView) view(language.get(), "rvKeyboardLanguage");
        // Counts the adapter's items, not the rows laid out on screen, so rows scrolled out of
        // view still count.
        assertEquals(13, list.getAdapter().getItemCount());

        File pack = new File(app().getExternalFilesDir(Environment.DIRECTORY_DCIM), "Stickers/Bollywood");
        // The set is fetched 2 s after start and unpacked afterwards, so this waits until its
        // first file exists.
        waitFor(() -> new File(pack, "1.webp").isFile());
    }

    /**
     * The splash's routing rules: a language tapped but left with back (no tick) starts on the
     * language screen again; confirmed with the tick it starts on the hub; offline the hub opens
     * on its download tab.
     */
    @Test
    public void splashRoutesByTheLanguageFlags() {
        // With the keyboard enabled and selected, the splash's choice depends only on the language
        // flags tested below.
        enableKeyboard();
        selectKeyboard();
        ActivityController<? extends Activity> language = follow(launch(), LanguageStartActivity.class);
        row(view(language.get(), "rvKeyboardLanguage"), "French").performClick();
        idle();
        back(language.get());
        assertTrue(language.get().isFinishing());
        // A language tapped but not confirmed still counts as no choice, so the next launch opens
        // the language screen again.
        follow(launch(), LanguageStartActivity.class);

        language = follow(launch(), LanguageStartActivity.class);
        row(view(language.get(), "rvKeyboardLanguage"), "French").performClick();
        idle();
        tap(language.get(), "rightTick");
        // After the tick, a new launch goes straight to the hub.
        follow(launch(), BottomNavbarActivity.class);

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info makes the app see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        BottomNavbarActivity hub = (BottomNavbarActivity) follow(launch(), BottomNavbarActivity.class).get();
        // Offline, the hub starts on the download tab's fragment and not on home.
        assertSame(hub.myStuffFragment, hub.getCurrentFragment());
    }
}
