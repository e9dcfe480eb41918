/*
 * Checks the keyboard's three heights, its hide button and its rebuild on the local broadcast
 * activity-2-initialized. Heights are compared with the layout height measured at the start. The
 * size panel's large and medium buttons scale it by 1.3 and 1.2 and store the factor as
 * keyboardHeight in MySF, and small goes back to 1.0. The broadcast's extras choose the action:
 * reInitKB rebuilds with the stored language, floatValue sets a new height, and keyboardLangChange
 * hides the keyboard and rebuilds it.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;

import app.common.PreferenceStore;
import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout;

/** Keyboard height, hiding the keyboard, and the rebuild on the app's reinit broadcast. */
public class KeyboardSizeTest extends AppTest {
    @Test
    public void heightPanelOffersThreeSizes() {
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        MainKeyboardBinding b = kb.binding();
        SharedPreferences sp = kb.ime.getSharedPreferences("MySF", 0);
        // This is the height at the default factor 1.0, the base for the scaled heights below.
        int normal = kb.layout().getHeight();
        kb.click(b.menuButton);
        kb.click(b.sizeButton);
        assertEquals(View.VISIBLE, b.keyboardSizelayout.getVisibility());
        kb.click(b.sizeLarge);
        assertEquals(1.3f, sp.getFloat("keyboardHeight", 0), 0);
        // The check allows 5 pixels either way. For example, a 600 px layout must come out between
        // 775 and 785 at 1.3.
        assertEquals(Math.round(normal * 1.3), kb.layout().getHeight(), 5);
        kb.click(b.sizeMedium);
        assertEquals(Math.round(normal * 1.2), kb.layout().getHeight(), 5);
        // The shown view is measured at the new height.
        KeyboardTestSupport.idle();
        assertEquals(kb.layout().getHeight(), kb.keys().getMeasuredHeight());
        kb.click(b.sizeSmall);
        // Small must give back exactly the first height, with no tolerance.
        assertEquals(normal, kb.layout().getHeight());
        assertEquals(1.0f, sp.getFloat("keyboardHeight", 0), 0);
        // Typing goes on in the rebuilt layout.
        kb.type("ok");
        assertEquals("ok", kb.text());
    }

    @Test
    public void hideButtonAsksTheSystemToHideTheKeyboard() {
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        kb.click(kb.binding().hideButton);
        // hideRequests counts calls that reach the hideMySoftInput hook KeyboardTestSupport
        // installs, so exactly one request was made.
        assertEquals(1, kb.hideRequests);
    }

    @Test
    public void reinitBroadcastRebuildsTheKeyboard() {
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        SharedPreferences sp = kb.ime.getSharedPreferences("MySF", 0);
        // LocalBroadcastManager delivers within the process on a later pass of the main looper, so
        // each send below is followed by an idle.
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(kb.activity);
        int normal = kb.layout().getHeight();
        // A theme applied or keys changed in the app: the keyboard is rebuilt with the stored language.
        PreferenceStore store = new PreferenceStore(kb.ime, "PREF_ROOT_NAME");
        store.editor.putInt(PreferenceStore.KEY_KEYBOARD_LANGUAGE, R.xml.keys_letters_german).apply();
        KeyboardLayout before = kb.layout();
        broadcasts.sendBroadcast(new Intent("activity-2-initialized").putExtra("reInitKB", true));
        KeyboardTestSupport.idle();
        // assertNotSame shows that a new layout object was built, not the old one changed in
        // place.
        assertNotSame(before, kb.layout());
        // Typing ü shows that the German layout stored just before was used for the rebuild.
        kb.type("ü");
        // A new height from the app's size setting.
        broadcasts.sendBroadcast(new Intent("activity-2-initialized").putExtra("floatValue", 1.2f));
        KeyboardTestSupport.idle();
        assertEquals(1.2f, sp.getFloat("keyboardHeight", 0), 0);
        assertEquals(Math.round(normal * 1.2), kb.layout().getHeight(), 5);
        // A language change hides the keyboard and rebuilds it in the new language.
        store.editor.putInt(PreferenceStore.KEY_KEYBOARD_LANGUAGE, R.xml.keys_letters_spanish_qwerty).apply();
        broadcasts.sendBroadcast(new Intent("activity-2-initialized").putExtra("keyboardLangChange", true));
        KeyboardTestSupport.idle();
        assertEquals(1, kb.hideRequests);
        kb.type("ñ");
        // The ü typed before the later rebuilds stays in the field, so the text holds both
        // letters.
        assertEquals("üñ", kb.text());
        // The 1.2 height set by the broadcast is kept through the language rebuild.
        assertTrue(kb.layout().getHeight() > normal);
    }
}
