/*
 * Releases a captured MediaPlayer when playback completes.
 */
package app.adapters;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public ReleaseOnCompletionListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Releases the player passed to the constructor, not the callback argument, and that
        // player cannot be reused afterwards.
        player.release();
    }
}
