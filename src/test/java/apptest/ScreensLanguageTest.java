/*
 * Opens the keyboard-language screen from the hub's settings tab. It checks where the chosen
 * language lands: PreferenceStore, the "MySF" shared preferences, and the letters layout of a
 * keyboard started afterwards. The same hub controller is reused for both visits, so the second
 * visit starts from the state the first one stored.
 */
package apptest;

import static apptest.StartTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.text.InputType;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageActivity;

/** The keyboard language changed later, from the hub's settings tab. */
public class ScreensLanguageTest extends AppTest {
    @After
    public void reset() {
        StartTestSupport.reset();
    }

    /**
     * Taps the settings tab, then its language entry. follow pauses and stops the hub and returns
     * the new language screen.
     */
    private static ActivityController<? extends Activity> openLanguages(ActivityController<? extends Activity> hub) {
        tap(hub.get(), "settings");
        tap(hub.get(), "keyLangSettings");
        return follow(hub, KeyboardLanguageActivity.class);
    }

    private static int keyboardLayout() {
        // A new keyboard is started for each check, so the layout it shows is the one read from
        // storage at its start.
        return KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT).ime.getLettersLayout();
    }

    /**
     * A row confirmed with the tick becomes the keyboard's layout; a row tapped and then left with
     * the back button is reverted, so the keyboard keeps the confirmed one.
     */
    @Test
    public void tickKeepsTheLanguageLeavingWithoutItKeepsTheOld() {
        ActivityController<? extends Activity> hub = hub();
        ActivityController<? extends Activity> languages = openLanguages(hub);
        row(view(languages.get(), "rvKeyboardLanguage"), "Bulgarian").performClick();
        idle();
        tap(languages.get(), "rightTick");
        // The tick finishes the screen. The controller is then taken through pause, stop and
        // destroy as the system would, before the stored values are read.
        waitFor(() -> languages.get().isFinishing());
        languages.pause().stop().destroy();
        assertEquals(R.xml.keys_letters_bulgarian, store().getKeyboardLanguage());
        assertEquals("Bulgarian", app().getSharedPreferences("MySF", 0).getString("KBCurrentLanguage", null));
        assertEquals(R.xml.keys_letters_bulgarian, keyboardLayout());

        ActivityController<? extends Activity> again = openLanguages(hub);
        row(view(again.get(), "rvKeyboardLanguage"), "Bengali").performClick();
        idle();
        // A tapped row changes the store at once, before any tick. This is why leaving with back
        // must put the confirmed language back, as checked after destroy.
        assertEquals(R.xml.keys_letters_bengali, store().getKeyboardLanguage());
        tap(again.get(), "menuBackBtn");
        assertTrue(again.get().isFinishing());
        again.pause().stop().destroy();
        assertEquals(R.xml.keys_letters_bulgarian, store().getKeyboardLanguage());
        assertEquals(R.xml.keys_letters_bulgarian, keyboardLayout());
    }
}
