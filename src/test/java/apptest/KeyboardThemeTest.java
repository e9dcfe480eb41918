/*
 * Checks that the keyboard input view takes its background, key images, top bar images, text
 * colours and font from file paths and colour strings in the "MySF" preferences, and that it falls
 * back to its bundled drawables and colour when none are stored. The themed test writes small
 * solid-colour PNGs and a copied font into a theme folder under the app's files directory. It
 * records their paths as the theme screens would, starts the keyboard through KeyboardTestSupport
 * and draws it so the key images load. It then polls until the images have arrived before
 * asserting, and reads the private fields textColor and typeface by reflection.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.MainKeyboard;

/** The keyboard's look follows the applied theme as the theme screens store it in preferences. */
public class KeyboardThemeTest extends AppTest {
    /**
     * Writes a 4x4 PNG filled with one colour, which is enough for a decodable image. PNG is
     * lossless, so the quality argument 100 has no effect. FileOutputStream replaces any file of
     * the same name.
     */
    private static void png(File dir, String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Draws the keys (as the window does), which loads the key images. */
    private static void draw(MainKeyboard keys) {
        // Bitmap.createBitmap throws on a width or height of 0, so Math.max keeps a view that has
        // not been laid out at 1x1. The drawn pixels are discarded; only the loading that drawing
        // triggers matters.
        keys.draw(new Canvas(Bitmap.createBitmap(Math.max(1, keys.getWidth()), Math.max(1, keys.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void appliedThemeSetsBackgroundKeyImagesColoursAndFont() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // mkdirs returns false when the folder already exists, and that is ignored: png and
        // Files.copy with REPLACE_EXISTING overwrite the files either way.
        File dir = new File(context.getFilesDir(), "themes/1234");
        dir.mkdirs();
        png(dir, "background.png", Color.BLUE);
        for (String key : new String[]{"key", "dotkey", "spacekey", "sidekey", "delkey"}) {
            // The file names only have to agree with the paths stored below
            // ("_unpresed"/"_presed"), not with the preference keys ("_unpressed"/"_pressed").
            png(dir, key + "_unpresed.png", Color.WHITE);
            png(dir, key + "_presed.png", Color.GRAY);
        }
        png(dir, "keyboard_topbar_background.png", Color.CYAN);
        png(dir, "menu_topbar_background.png", Color.YELLOW);
        // Copies the bundled font resource out to font.ttf so the preferences can point at it by
        // file path like the other theme files.
        try (InputStream font = context.getResources().openRawResource(R.font.poppins_medium)) {
            Files.copy(font, new File(dir, "font.ttf").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // As the theme screen stores an applied theme.
        SharedPreferences.Editor e = context.getSharedPreferences("MySF", 0).edit()
                .putString("font", dir + "/font.ttf").putString("background", dir + "/background.png")
                .putString("keyboard_topbar_background", dir + "/keyboard_topbar_background.png")
                .putString("menu_topbar_background", dir + "/menu_topbar_background.png");
        // Each key type gets two paths, one per state. The wait below expects the key, space and
        // delete state lists to end up with exactly two states each.
        for (String key : new String[]{"key", "dotkey", "spacekey", "sidekey", "delkey"}) {
            e.putString(key + "_unpressed", dir + "/" + key + "_unpresed.png").putString(key + "_pressed", dir + "/" + key + "_presed.png");
        }
        // Colours are "#RRGGBB" strings. The assertions expect #FF0000 as Color.RED for key text,
        // #00FF00 as Color.GREEN on the menu icon, #0000FF as Color.BLUE for suggestions and
        // #FF00FF as Color.MAGENTA in the key preview. apply() updates the in-memory preferences
        // at once, so the keyboard started next already reads them.
        e.putString("allKeyboardTextColor", "#FF0000").putString("keyboardTopbarIconColor", "#00FF00")
                .putString("suggestionTextColor", "#0000FF").putString("popupTextColor", "#FF00FF").apply();

        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        MainKeyboardBinding b = kb.binding();
        MainKeyboard keys = kb.keys();
        // Drawing starts the key image loading, and the images may arrive later than the draw.
        // waitFor therefore idles the looper until the background is a BitmapDrawable and all
        // three state lists hold two states.
        draw(keys);
        KeyboardTestSupport.waitFor(() -> b.keyboardBg.getDrawable() instanceof BitmapDrawable
                && keys.getKeyStateListDrawable().getStateCount() == 2 && keys.getSpaceStateListDrawable().getStateCount() == 2
                && keys.getDelKeyStateListDrawable().getStateCount() == 2);
        // getCreatedFromResId tells a resource drawable from one decoded from a file; the
        // background must not be the default resource.
        assertNotEquals(R.drawable.keyboard_default_bg, shadowOf(b.keyboardBg.getDrawable()).getCreatedFromResId());
        assertTrue(b.topBarLayout.getBackground() instanceof BitmapDrawable);
        assertTrue(b.subToolbarLayout.getBackground() instanceof BitmapDrawable);
        // textColor and typeface are private fields of MainKeyboard and are read through
        // reflection.
        assertEquals(Color.RED, (int) ReflectionHelpers.getField(keys, "textColor"));
        assertNotNull(ReflectionHelpers.getField(keys, "typeface"));
        // PorterDuffColorFilter equality compares colour and mode, so this checks the menu icon is
        // tinted with the stored icon colour using SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), b.menuButton.getColorFilter());
        assertEquals(Color.BLUE, b.primaryWordView.getCurrentTextColor());
        kb.down('q');
        // Pressing a key opens its preview popup, and the latest popup window's content view is
        // that preview's TextView.
        TextView preview = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(Color.MAGENTA, preview.getCurrentTextColor());
    }

    @Test
    public void withoutAThemeTheDefaultLook() {
        // With no theme preferences stored, a single idle() is run before asserting instead of
        // waiting for file-loaded images. The default key text and menu tint are both #363034, and
        // the typeface stays null.
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        MainKeyboardBinding b = kb.binding();
        MainKeyboard keys = kb.keys();
        draw(keys);
        KeyboardTestSupport.idle();
        assertEquals(R.drawable.keyboard_default_bg, shadowOf(b.keyboardBg.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.keyboard_bg_normal,
                shadowOf(keys.getKeyStateListDrawable().getStateDrawable(0)).getCreatedFromResId());
        assertEquals(Color.parseColor("#363034"), (int) ReflectionHelpers.getField(keys, "textColor"));
        assertNull(ReflectionHelpers.getField(keys, "typeface"));
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#363034"), PorterDuff.Mode.SRC_ATOP), b.menuButton.getColorFilter());
    }
}
