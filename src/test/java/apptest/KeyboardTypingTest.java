/*
 * Types through KeyboardTestSupport's key presses into a real field and checks the resulting text
 * and shift state. It covers letters, digits, delete, one-shot and locked shift, and sentence
 * auto-capitalisation governed by the "autoCapitalizeToggle" preference. It also covers the symbol
 * pages, and Enter on single-line and multi-line fields. The key codes passed to press are the
 * keyboard's own; each one's effect is shown by the assertion that follows it.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** Typing into a field through KeyboardIME's keys. */
public class KeyboardTypingTest extends AppTest {
    /**
     * Advances the main looper's clock by 600 ms to put time between one Shift tap and the next.
     * The following taps are then judged only on their own gap, not as part of an earlier double
     * tap.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void typesLettersDigitsSymbolsWithShiftCapsAndAutoCaps() {
        // Auto-capitalize switched on in the settings screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("MySF", 0).edit().putBoolean("autoCapitalizeToggle", true).apply();
        // The preference is written before start because the shift state of the empty field is
        // asserted right after input starts. The test also sets TYPE_TEXT_FLAG_CAP_SENTENCES on
        // the field.
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // An empty sentence field starts with shift on (auto-capitalize), for one letter only.
        assertEquals(1, kb.layout().getShiftState());
        kb.type("hi 42");
        assertEquals("Hi 42", kb.text());
        // Delete takes the last character back.
        kb.press(-5);
        assertEquals("Hi 4", kb.text());
        // A one-shot shift; then a double tap locks caps until Shift is tapped again.
        kb.press(-1);
        kb.type("ab");
        assertEquals("Hi 4Ab", kb.text());
        later();
        kb.press(-1);
        kb.press(-1);
        // Shift state 2 is the lock reached by two quick taps, so "ok" types as "OK". After the
        // pause, one tap releases it and "x" stays small.
        assertEquals(2, kb.layout().getShiftState());
        kb.type("ok");
        later();
        kb.press(-1);
        kb.type("x");
        assertEquals("Hi 4AbOKx", kb.text());
        // After the end of a sentence and a space the next letter is capital again.
        kb.type(". y");
        assertEquals("Hi 4AbOKx. Y", kb.text());
        // ?123 shows the symbols, Shift there the second symbols page, ABC the letters again.
        kb.press(-2);
        // After -2 the shift mode reads 1 while the symbol pages show, and it returns to 0 when -2
        // brings the letters back.
        assertEquals(1, kb.ime.getShiftMode());
        kb.type("@#");
        kb.press(-1);
        kb.type("%");
        kb.press(-2);
        assertEquals(0, kb.ime.getShiftMode());
        kb.type("z");
        assertEquals("Hi 4AbOKx. Y@#%z", kb.text());
        // With auto-capitalize off (its default) a new sentence stays small.
        kb.ime.getSharedPreferences("MySF", 0).edit().putBoolean("autoCapitalizeToggle", false).apply();
        // Clearing the field and restarting input makes the keyboard take the shift state afresh
        // from the changed preference, which gives 0 here.
        kb.field.setText("");
        kb.startInput();
        assertEquals(0, kb.layout().getShiftState());
        kb.type("a. b");
        assertEquals("a. b", kb.text());
    }

    @Test
    public void enterRunsTheEditorActionOrStartsANewLine() {
        KeyboardTestSupport single = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        List<Integer> actions = new ArrayList<>();
        single.field.setOnEditorActionListener((v, action, event) -> actions.add(action));
        single.type("go");
        // On a single-line field, -4 passes IME_ACTION_DONE to the editor action listener and
        // leaves the text unchanged. On the multi-line field below, the same key inserts "\n".
        single.press(-4);
        assertEquals(List.of(EditorInfo.IME_ACTION_DONE), actions);
        assertEquals("go", single.text());

        KeyboardTestSupport multi = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        multi.type("a");
        multi.press(-4);
        multi.type("b");
        assertEquals("a\nb", multi.text());
    }
}
