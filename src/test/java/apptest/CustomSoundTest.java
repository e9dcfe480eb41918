/*
 * Checks that a key sound picked on the Sound tab is previewed and then used by the keyboard. The
 * keyboard is brought up as if typing in another app. Its menu and Effects buttons start the hub,
 * which leads on to CustomThemeActivity on the Sound page. Tapping the first row must store that
 * file's path under key_sound and start a MediaPlayer on it. A new Keyboard must then play the
 * same path from its SoundPool on a key press.
 */
package apptest;

import static apptest.CustomTestSupport.*;
import static apptest.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;

/** A key sound, from the keyboard's Effects button: its preview plays, then the keyboard clicks with it. */
public class CustomSoundTest extends AppTest {
    @Test
    public void previewThenKeyPressPlaysThePickedSound() {
        device();
        String sound = new File(StartTestSupport.app().getExternalFilesDir(Environment.DIRECTORY_DCIM), "Key Sounds/Click.wav").getPath();
        // ShadowMediaPlayer only plays data sources it has media info for. Registering the path
        // with a 60 s duration and no preparation delay lets the preview player reach STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is recorded, so the preview's player can be found
        // after the tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        // the keyboard (typing in another app): menu, Effects
        Keyboard k = Keyboard.inAnotherApp();
        k.b().menuButton.performClick();
        k.b().effectsPageButton.performClick();
        Intent hub = StartTestSupport.nextStarted();
        Activity a = StartTestSupport.follow(StartTestSupport.open(null, hub), CustomThemeActivity.class).get();
        // Page index 4 is the Sound tab, and the list must have rows before a row can be tapped.
        waitFor(() -> pager(a).getCurrentItem() == 4 && list(a) != null); // Sound
        RecyclerView list = list(a);

        tapRow(a, list, 0);
        waitFor(() -> sound.equals(prefs().getString("key_sound", null)));
        // The latest player created is taken as the preview's player.
        MediaPlayer preview = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(sound), shadowOf(preview).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(preview).getState());

        // back to typing: a key press plays the sound
        Keyboard back = Keyboard.inAnotherApp();
        back.type('q');
        // held reads MainKeyboard's private soundPool field by reflection, and wasPathPlayed
        // checks the shadow's record of the paths played.
        assertTrue(shadowOf((SoundPool) back.held("soundPool")).wasPathPlayed(sound));
    }
}
