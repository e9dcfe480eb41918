/*
 * Types two lines into a multi-line field by key taps, opens the edit panel from the menu, and
 * checks each of its buttons against the field and the clipboard. The arrow buttons are observed
 * as key codes on the field's key listener. Selection, copy, delete and paste are checked on the
 * field's selection and text. It ends back on the letters, where the keyboard's own delete key
 * removes a whole selection.
 */
package apptest;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.databinding.MainKeyboardBinding;

/** Cursor and selection editing from the keyboard's edit panel. */
public class KeyboardEditingTest extends AppTest {
    @Test
    public void arrowsSelectAllCopyPasteAndDelete() {
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        MainKeyboardBinding b = kb.binding();
        kb.type("ab");
        // Key code -4 is pressed between "ab" and "cde". The copied text "ab\ncde" below shows
        // that it enters a newline in this multi-line field.
        kb.press(-4);
        kb.type("cde");
        // The menu's edit button opens the edit panel.
        kb.click(b.menuButton);
        kb.click(b.editButton);
        assertEquals(View.VISIBLE, b.containerKeyboardMain.getVisibility());
        // The arrows send the arrow keys to the field (where the cursor moves is the editor's own work).
        List<Integer> keys = new ArrayList<>();
        // keys.add returns true, so the lambda always returns false. The events are recorded but
        // not consumed, and the field still handles them.
        kb.field.setOnKeyListener((v, code, event) -> keys.add(code) && false);
        kb.click(b.leftKey);
        kb.click(b.upKey);
        kb.click(b.rightKey);
        kb.click(b.downKey);
        assertEquals(List.of(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_DOWN), keys);
        kb.field.setOnKeyListener(null);
        // Select-start selects from the field's start to the cursor.
        kb.field.setSelection(4);
        kb.click(b.selectStart);
        assertEquals(0, kb.field.getSelectionStart());
        assertEquals(4, kb.field.getSelectionEnd());
        // The cursor goes back to the end of the six characters of "ab\ncde" before select all.
        kb.field.setSelection(6);
        // Select all, copy, delete the selection, paste it back twice.
        kb.click(b.btnAllSelect);
        assertEquals(0, kb.field.getSelectionStart());
        assertEquals(6, kb.field.getSelectionEnd());
        kb.click(b.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) kb.ime.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ab\ncde", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        kb.click(b.btnDelete);
        assertEquals("", kb.text());
        kb.click(b.btnPaste);
        // Two pastes into the empty field give the copied six characters twice, 12 in all.
        kb.click(b.btnPaste);
        assertEquals("ab\ncdeab\ncde", kb.text());
        // With no selection, delete takes one character before the cursor.
        kb.click(b.btnDelete);
        assertEquals("ab\ncdeab\ncd", kb.text());
        // The keyboard's own delete key deletes a selection whole.
        kb.click(b.btnAllSelect);
        kb.click(b.backToKeyboard);
        // -5 is the delete key's code. After select all, one press empties the field.
        kb.press(-5);
        assertEquals("", kb.text());
    }
}
