/*
 * Checks that the key popup, the click sound and vibration each follow both the keyboard menu's
 * toggles and the values the settings screen stores in MySF. prefs writes a small sound file,
 * stores its path as key_sound before the keyboard starts, and sets the sound field used later in
 * comparisons. tap resets the sound and vibration records and puts a finger down on 'a'. It then
 * records what that press caused as a short string and lifts the finger, so the key is typed.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Vibrator;
import android.text.InputType;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

/** Key popup preview, click sound and vibration, each with its toggle. */
public class KeyboardFeedbackTest extends AppTest {
    /**
     * This is the path of the file prefs writes, compared with the played paths in tap, so prefs
     * must run before any tap.
     */
    private String sound;

    private SharedPreferences prefs() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // A click sound chosen in the sounds screen (stored as its file's path).
        File file = new File(context.getFilesDir(), "click.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the file's path matters to the checks, so its content is sixteen zero bytes.
            out.write(new byte[16]);
        }
        sound = file.getAbsolutePath();
        SharedPreferences sp = context.getSharedPreferences("MySF", 0);
        // apply updates the in-memory preferences at once, so the keyboard started afterwards
        // reads the path.
        sp.edit().putString("key_sound", sound).apply();
        return sp;
    }

    /** Taps 'a'; tells what the press gave: "preview " (the label in a sized popup), "sound ", vibration ms. */
    private String tap(KeyboardTestSupport kb) {
        ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(kb.keys(), "soundPool"));
        // Clearing the played list and cancelling the vibrator before the press keep an earlier
        // tap's sound or vibration from counting.
        sounds.clearPlayed();
        Vibrator vibrator = (Vibrator) kb.ime.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
        MotionEvent down = kb.down('a');
        // The app's latest popup window is taken as the preview. It counts as shown only when it
        // is showing, has a non-zero height and holds the letter a.
        PopupWindow preview = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        boolean shown = preview != null && preview.isShowing() && preview.getHeight() > 0
                && "a".contentEquals(((TextView) preview.getContentView()).getText());
        ShadowVibrator vib = shadowOf(vibrator);
        // With everything on and light vibration the result is "preview sound 20". With everything
        // off it is "0".
        String result = (shown ? "preview " : "") + (sounds.wasPathPlayed(sound) ? "sound " : "")
                + (vib.isVibrating() ? vib.getMilliseconds() : 0);
        // The result is read before this up event, which comes 80 ms after the down at the same
        // point. Only the down's effects are reported, while the up completes the tap that types
        // the letter.
        kb.keys().dispatchTouchEvent(MotionEvent.obtain(down.getDownTime(), down.getEventTime() + 80,
                MotionEvent.ACTION_UP, down.getX(), down.getY(), 0));
        KeyboardTestSupport.idle();
        return result;
    }

    @Test
    public void previewSoundAndVibrationFollowTheKeyboardToggles() throws IOException {
        prefs();
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        // Defaults: preview, sound and a light (20 ms) vibration on every key press, which types the key.
        assertEquals("preview sound 20", tap(kb));
        assertEquals("a", kb.text());
        // The menu's toggles: popup off, sound off, vibration strong (50 ms) and then off.
        kb.click(kb.binding().popupToggle);
        kb.click(kb.binding().soundToggle);
        // The vibrationButton steps from light (20 ms) to strong (50 ms) to off and back to light,
        // as the three clicks in this test show.
        kb.click(kb.binding().vibrationButton);
        assertEquals("50", tap(kb));
        kb.click(kb.binding().vibrationButton);
        assertEquals("0", tap(kb));
        // And on again.
        kb.click(kb.binding().popupToggle);
        kb.click(kb.binding().soundToggle);
        kb.click(kb.binding().vibrationButton);
        assertEquals("preview sound 20", tap(kb));
    }

    @Test
    public void soundAndVibrationFollowTheSettingsScreen() throws IOException {
        SharedPreferences sp = prefs();
        // As the settings screen's switches store them: sound off, vibration off, popup off.
        sp.edit().putBoolean("key_sound_toggle", false).putBoolean("key_vibration_toggle", false)
                .putInt("key_vibration_intensity", 0).putBoolean("key_popup", false).apply();
        KeyboardTestSupport kb = KeyboardTestSupport.start(InputType.TYPE_CLASS_TEXT);
        assertEquals("0", tap(kb));
        // Switched on again in the settings (vibration on stores the strong intensity); the keyboard is shown anew.
        sp.edit().putBoolean("key_sound_toggle", true).putBoolean("key_vibration_toggle", true)
                .putInt("key_vibration_intensity", 2).putBoolean("key_popup", true).apply();
        // The new values are taken up through a hide and a fresh start of input, as the system
        // would do before the keyboard shows again.
        kb.hideWindow();
        kb.startInput();
        assertEquals("preview sound 50", tap(kb));
    }
}
