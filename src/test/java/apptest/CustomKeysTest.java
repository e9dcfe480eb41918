/*
 * Covers two key settings of the custom theme screen. One is the letter colour, picked with a
 * colour wheel in a dialog on the Fonts tab. The other is a downloadable key design from the
 * Button tab. The colour is checked in both stored hex strings, the screen's swatch and the
 * keyboard's text colour. The design is first tapped while its download fails, then downloaded for
 * real, and its unpressed key image is compared by colour with what the keyboard draws.
 */
package apptest;

import static apptest.CustomTestSupport.*;
import static apptest.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/** The keys of the custom theme: the colour of their letters, and a key design from the list. */
public class CustomKeysTest extends AppTest {
    @Test
    public void letterColourFromThePicker() {
        Activity a = openFromHub().get();
        tab(a, 3); // Fonts: the colour row above the fonts
        StartTestSupport.tap(a, "llTop");
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.colorPicker);
        // a finger on the right of the hue ring: hue 0, red
        long t = SystemClock.uptimeMillis();
        // A single ACTION_UP at x = width - 2 and y = height / 2 lands on the right edge of the
        // ring, with meta state 0.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, wheel.getWidth() - 2, wheel.getHeight() / 2f, 0));
        picker.findViewById(R.id.btnEnableKeyboard).performClick();
        StartTestSupport.idle();
        // One pick sets both the key text colour and the popup text colour.
        assertEquals("#FF0000", prefs().getString("allKeyboardTextColor", null));
        assertEquals("#FF0000", prefs().getString("popupTextColor", null));

        // the swatch above the fonts, and the keyboard's letters
        assertEquals(0xffff0000, ((PorterDuffColorFilter) ((ImageView) StartTestSupport.view(a, "imgColor")).getColorFilter()).getColor());
        Keyboard k = new Keyboard();
        assertEquals(0xffff0000, k.held("textColor"));
    }

    @Test
    public void keyDesignFromTheList() {
        Activity a = openFromHub().get();
        RecyclerView list = tab(a, 1); // Button: the served Gold, Pink and Blue Keys (by id, highest first)
        // the design's archive cannot be fetched: the loader goes away with an error
        TestServer.failing("/files/", () -> {
            // Row 1 is Pink Keys (Gold is 0, Pink is 1, Blue is 2), tapped while archive downloads
            // fail.
            tapRow(a, list, 1);
            waitFor(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
        });
        // The latest dialog is the loader, and it must be closed after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        StartTestSupport.idleFor(1000); // the list takes taps again a second after the last one
        tapRow(a, list, 2);
        // Row 2 is Blue Keys, and the adapter stores that index.
        waitFor(() -> prefs().getInt("selected_CustomKeyAdapter", -1) == 2);
        String unpressed = prefs().getString("key_unpressed", "");
        // The path must point to a file that was extracted, not only be a stored string.
        assertTrue(unpressed, unpressed.endsWith("/DCIM/Custom Themes/Blue Keys/key_unpresed.png") && new File(unpressed).isFile());
        // Pixel (24, 24) of the design's own image is the colour the keyboard must draw.
        int keyColour = BitmapFactory.decodeFile(unpressed).getPixel(24, 24);

        // the keyboard draws its keys with the design's images
        Keyboard k = new Keyboard();
        waitFor(() -> {
            // Each poll draws again before reading the key drawable.
            k.draw();
            return unpressed(k.keys().getKeyStateListDrawable()) == keyColour;
        });
    }

    /** The colour of the key image the keyboard draws an unpressed key with (0 while none is loaded). */
    private static int unpressed(StateListDrawable keys) {
        // An empty state set picks the drawable for no state, which is the unpressed key.
        int i = keys.findStateDrawableIndex(new int[]{});
        // Returning 0 keeps the wait polling until a bitmap is loaded.
        if (i < 0 || !(keys.getStateDrawable(i) instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) keys.getStateDrawable(i)).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
