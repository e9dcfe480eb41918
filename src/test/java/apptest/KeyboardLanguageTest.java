/*
 * Stores each layout the language screen offers in the PreferenceStore named PREF_ROOT_NAME,
 * restarts input so the keyboard picks it up, and types letters that only that layout has. Typing
 * therefore succeeds only when that layout's keys are shown. It then checks that the language key
 * (-6) wraps from the last layout to the first and on to the next. It also checks that the
 * language's name is recorded in MySF.
 */
package apptest;

import static org.junit.Assert.assertEquals;

import android.text.InputType;

import org.junit.Test;

import app.common.PreferenceStore;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/** The letters layout follows the keyboard language chosen in the language screen. */
public class KeyboardLanguageTest extends AppTest {
    @Test
    public void eachOfferedLanguageShowsItsOwnLetters() {
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        // The language screen's store of the confirmed layout.
        PreferenceStore store = new PreferenceStore(kb.ime, "PREF_ROOT_NAME");
        // Every layout the language screen offers, with letters only that layout has (or has in that order).
        Object[][] languages = {
                {R.xml.keys_letters_qwerty, "qwerty"}, {R.xml.keys_letters_english_qwertz, "qwertz"},
                {R.xml.keys_letters_english_dvorak, "pyfgcrl"}, {R.xml.keys_letters_bengali, "বহগ"},
                {R.xml.keys_letters_bulgarian, "явер"}, {R.xml.keys_letters_french, "azerty"},
                {R.xml.keys_letters_german, "qwertzü"}, {R.xml.keys_letters_greek, "ςερ"},
                {R.xml.keys_letters_lithuanian, "ąčęė"}, {R.xml.keys_letters_romanian, "ăî"},
                {R.xml.keys_letters_slovenian, "šđčćž"}, {R.xml.keys_letters_spanish_qwerty, "ñ"},
                {R.xml.keys_letters_turkish_q, "ığş"}};
        // Each entry pairs a layout resource with letters to type on it.
        for (Object[] language : languages) {
            // As the language screen stores the confirmed choice; the keyboard takes it when input starts next.
            store.editor.putInt(PreferenceStore.KEY_KEYBOARD_LANGUAGE, (Integer) language[0]).apply();
            // The field is cleared each round, so the text compared holds only this layout's
            // letters.
            kb.field.setText("");
            kb.startInput();
            // type fails with an AssertionError from key when a letter has no key on the shown
            // layout, so a wrong layout fails here before the comparison.
            kb.type((String) language[1]);
            assertEquals(language[1], kb.text());
        }
        // The language key moves on to the next layout (after the last, the first) and names it for the space key.
        kb.press(-6);
        assertEquals(R.xml.keys_letters_qwerty, store.getKeyboardLanguage());
        assertEquals("English", kb.ime.getSharedPreferences("MySF", 0).getString("KBCurrentLanguage", null));
        // A second press moves on by one to the English qwertz layout, whose letters then type.
        kb.press(-6);
        assertEquals(R.xml.keys_letters_english_qwertz, store.getKeyboardLanguage());
        kb.field.setText("");
        kb.type("qwertz");
        assertEquals("qwertz", kb.text());
    }
}
