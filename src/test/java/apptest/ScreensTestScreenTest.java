/*
 * Opens the keyboard-size test screen from the hub's settings tab and binds a keyboard to its text
 * field. The test types through the keyboard, then presses the size buttons. It checks the height
 * both in the "MySF" preferences and in the scale of the keyboard's current layout, which shows
 * the running keyboard rebuilt itself.
 */
package apptest;

import static apptest.StartTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

/** The test screen (the hub's "Keyboard Size"): typing in its field, the keyboard's height. */
public class ScreensTestScreenTest extends AppTest {
    @After
    public void reset() {
        StartTestSupport.reset();
    }

    /**
     * The keyboard types into the screen's field; the size buttons store the height and broadcast
     * it, and the keyboard rebuilds its layout at that height.
     */
    @Test
    public void typeIntoTheFieldAndChangeTheKeyboardHeight() {
        ActivityController<? extends Activity> hub = hub();
        tap(hub.get(), "settings");
        tap(hub.get(), "keySizeSettings");
        Activity test = follow(hub, TestActivity.class).get();
        // The resize controls only show when the screen is opened for keyboard size, so this
        // checks the entry point chose that mode.
        assertEquals(View.VISIBLE, view(test, "resizeLayout").getVisibility());

        // The keyboard is bound to the screen's own field, so typed text goes there and can be
        // read back with text().
        KeyboardTestSupport keyboard = new KeyboardTestSupport(test, (EditText) view(test, "et_text"));
        keyboard.type("hi");
        assertEquals("hi", keyboard.text());

        tap(test, "btnResizeHuge");
        // A delta of 0 needs exact float equality. It holds because the same float constant is
        // stored, read back and applied.
        assertEquals(1.3f, app().getSharedPreferences("MySF", 0).getFloat("keyboardHeight", 0f), 0f);
        assertEquals(1.3f, keyboard.layout().getKeyboardHeightScale(), 0f);
        // Going from huge to medium checks that the scale follows every change and not only the
        // first.
        tap(test, "btnResizeMedium");
        assertEquals(1.1f, keyboard.layout().getKeyboardHeightScale(), 0f);
        assertEquals(1.1f, app().getSharedPreferences("MySF", 0).getFloat("keyboardHeight", 0f), 0f);
    }
}
