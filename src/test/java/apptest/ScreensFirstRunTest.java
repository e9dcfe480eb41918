/*
 * Walks the first-run flow through activity controllers. follow takes the screen just left and the
 * expected next activity class, and returns the next screen's controller, so every step starts
 * from the one before. Whether the keyboard is enabled or selected is changed between steps
 * through StartTestSupport, and windowFocusChanged(true) plays the user coming back to the screen,
 * which is when the setup screen checks that state again. Shared preferences record the language
 * choice and first-run flags.
 */
package apptest;

import static apptest.StartTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.LanguageStartActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.SetupKeyboardActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StartNowActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.UnlockFeatureActivity;

/** The first-run screens, from the launcher as a user taps. */
public class ScreensFirstRunTest extends AppTest {
    @After
    public void reset() {
        // Runs after every test, so keyboard and preference changes made through StartTestSupport
        // do not carry over.
        StartTestSupport.reset();
    }

    private static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * splash -> language (a row, then the tick) -> setup (the system's keyboard settings, then its
     * picker) -> unlock -> hub; the next start goes straight to the hub.
     */
    @Test
    public void firstRunThroughTheScreensThenStraightToHub() {
        ActivityController<? extends Activity> screen = follow(launch(), LanguageStartActivity.class);
        // The row is found by its visible text, French.
        row(view(screen.get(), "rvKeyboardLanguage"), "French").performClick();
        idle();
        // The choice is stored twice: as the French key layout resource and as a language name in
        // MySF.
        assertEquals(R.xml.keys_letters_french, store().getKeyboardLanguage());
        assertEquals("French", prefs("MySF").getString("KBCurrentLanguage", null));
        tap(screen.get(), "rightTick");
        assertTrue(prefs("MySF").getBoolean("isKBLanguageSelected", false));
        assertTrue(prefs("MySF").getBoolean("isKBLanguageSelectedByTick", false));

        screen = follow(screen, SetupKeyboardActivity.class);
        assertEquals("Enable keyboard!", ShadowToast.getTextOfLatestToast());
        // The settings intent is started after a delay, so 600 ms of main-looper time pass before
        // it is checked.
        idleFor(600);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextStarted().getAction());
        enableKeyboard();
        // Regaining focus is when the screen checks the keyboard state again; being enabled alone
        // does not move it on.
        screen.windowFocusChanged(true);
        assertNull("enabled but not picked: stays", nextStarted());
        tap(screen.get(), "btnLetsStart");
        selectKeyboard();
        // Selected and refocused, the setup screen moves on to the unlock screen.
        screen.windowFocusChanged(true);

        screen = follow(screen, UnlockFeatureActivity.class);
        // userFirstTime in MyAds is now false, and the second launch below goes straight to the
        // hub.
        assertFalse(prefs("MyAds").getBoolean("userFirstTime", true));
        tap(screen.get(), "btnContinue");
        follow(screen, BottomNavbarActivity.class);

        follow(launch(), BottomNavbarActivity.class);
    }

    /**
     * The keyboard switched off after the first run: the hub sends the user back to the setup
     * screen, which asks to pick the keyboard once it is enabled, and (no longer a first run)
     * goes on to the start screen: its Share sends the store link, Review asks Play (none here),
     * Privacy opens the policy, Start opens the hub.
     */
    @Test
    public void keyboardSwitchedOffLaterSendsBackThroughSetup() {
        ActivityController<? extends Activity> hub = hub();
        InputMethodManager imm = (InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE);
        // An empty enabled list plus another default input method leaves this keyboard neither
        // enabled nor selected.
        Shadows.shadowOf(imm).setEnabledInputMethodInfoList(Collections.emptyList());
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other/.Ime");

        ActivityController<? extends Activity> next = follow(launch(), BottomNavbarActivity.class);
        // The hub's check runs after a delay, so time is advanced before the started intent is
        // read.
        idleFor(600);
        Intent setupIntent = nextStarted();
        assertEquals(SetupKeyboardActivity.class.getName(), setupIntent.getComponent().getClassName());
        enableKeyboard();
        // Opens the setup intent from the hub, the screen that started it.
        ActivityController<? extends Activity> setup = open(next, setupIntent);
        // The keyboard is enabled now but not picked, so the toast asks for it to be selected.
        assertEquals("Keyboard is not selected!", ShadowToast.getTextOfLatestToast());
        selectKeyboard();
        setup.windowFocusChanged(true);
        ActivityController<? extends Activity> start = follow(setup, StartNowActivity.class);
        // Clears the intents already started, so each nextStarted below belongs to the tap just
        // before it.
        drainStarted();
        tap(start.get(), "btnShare");
        // Share goes through a chooser; the send intent itself is the chooser's EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        tap(start.get(), "btnGiveAReview");
        assertNull(nextStarted());
        tap(start.get(), "btnPrivacyPolicy");
        assertNotNull(nextStarted());
        tap(start.get(), "btnStartNow");
        follow(start, BottomNavbarActivity.class);
    }
}
