package app.adapters;

import android.media.MediaPlayer;

import pg.j_2;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public ReleaseOnCompletionListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        j_2.f("$mediaPlayer", player);
        player.release();
    }
}
