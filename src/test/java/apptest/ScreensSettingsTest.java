/*
 * Tests the preference screen reached from the hub's settings tab. Switches are tapped with real
 * touch events and then checked in two places: the values in the "MySF" shared preferences, and
 * the state of a keyboard started with KeyboardTestSupport. In the suggestions test the keyboard
 * starts before any switch changes, so it must follow later changes without a restart. The
 * dictionary download in that test runs on the main looper, which is advanced in steps until the
 * keyboard gets its database.
 */
package apptest;

import static apptest.StartTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.InputType;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

/** The settings screen's switches, stored and read back by the keyboard. */
public class ScreensSettingsTest extends AppTest {
    @After
    public void reset() {
        StartTestSupport.reset();
    }

    /**
     * Runs a full first run to the hub, then follows the settings entry to the preference screen.
     */
    private static Activity openSettings() {
        ActivityController<? extends Activity> hub = hub();
        tap(hub.get(), "settings");
        tap(hub.get(), "preferenceSettings");
        return follow(hub, PreferenceScreenActivity.class).get();
    }

    /**
     * The same file name the app writes its switches into; mode 0 is private.
     */
    private static SharedPreferences mySF() {
        return app().getSharedPreferences("MySF", 0);
    }


    /** Vibration, sound and popup switched off and auto-capitalize on: the keyboard reads each. */
    @Test
    public void switchesAreStoredAndReadByTheKeyboard() {
        Activity settings = openSettings();
        // Each switch gets one tap, which flips it from whatever state the first run left.
        tapSwitch(settings, "vibrateOnKeyPressToggle");
        tapSwitch(settings, "soundOnKeypressToggle");
        tapSwitch(settings, "popupOnKeypressToggle");
        tapSwitch(settings, "autoCapitalizeToggle");
        assertFalse(mySF().getBoolean("key_vibration_toggle", true));
        // Turning vibration off also stores an intensity of 0. The keyboard later shows this as
        // pageSize 0.
        assertEquals(0, mySF().getInt("key_vibration_intensity", -1));
        assertFalse(mySF().getBoolean("key_sound_toggle", true));
        assertFalse(mySF().getBoolean("key_popup", true));
        assertTrue(mySF().getBoolean("autoCapitalizeToggle", false));

        // The sentence-capitalization flag is needed so that auto-capitalize has something to act
        // on in the empty field.
        KeyboardTestSupport keyboard = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        assertEquals(0, keyboard.ime.pageSize);
        assertFalse(keyboard.ime.getSoundEnabled());
        assertFalse(keyboard.ime.getPopupEnabled());
        // Shift state 1 in an empty field means the stored auto-capitalize setting was applied
        // when the keyboard started.
        assertEquals("auto-capitalized at the start", 1, keyboard.layout().getShiftState());
    }

    /**
     * Suggestions switched on without the dictionary offer its download (from the stand-in server);
     * once there, word prediction switches on at once; the keyboard then suggests while typing, and
     * stops when suggestions are switched off again.
     */
    @Test
    public void suggestionsDownloadTheDictionaryAndTheKeyboardFollows() {
        Activity settings = openSettings();
        // The keyboard is started before any switch changes, so what follows tests that it picks
        // up changes while running.
        KeyboardTestSupport keyboard = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        tapSwitch(settings, "suggestionOnKeypressToggle");
        // Without the dictionary the switch is not stored as on; the screen offers the download in
        // a dialog instead.
        assertFalse(mySF().getBoolean("suggestionOnKeypressToggle", false));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        PanelSuggestionTest.button(offer.getWindow().getDecorView(), "Download").performClick();
        // Advances the main looper by 250 ms per check until the keyboard has opened the
        // downloaded database.
        waitFor(() -> {
            idleFor(250);
            return keyboard.ime.wordDatabase != null;
        });
        assertTrue(new File(settings.getExternalFilesDir("database"), "dictionary.db").isFile());
        assertTrue(mySF().getBoolean("suggestionOnKeypressToggle", false));

        tapSwitch(settings, "wordPredictionToggle");
        assertTrue(mySF().getBoolean("wordPredictionToggle", false));

        keyboard.type("hel");
        // With the dictionary and word prediction on, the typed prefix "hel" is completed to
        // "hello" in the primary suggestion.
        assertEquals("hello", keyboard.binding().primaryWordView.getText().toString());
        tapSwitch(settings, "suggestionOnKeypressToggle");
        assertFalse(mySF().getBoolean("suggestionOnKeypressToggle", true));
        keyboard.type("p");
        // After suggestions are switched off, the next key leaves the suggestion view empty,
        // although the dictionary stays on disk.
        assertEquals("", keyboard.binding().primaryWordView.getText().toString());
    }
}
