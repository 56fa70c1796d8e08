/*
 * Starts playback of the held MediaPlayer when run; AdViewFactory runs it once the player's
 * prepare has completed.
 */
package app.media.view;

import androidx.media2.player.MediaPlayer;

public final class PlayerRunnable implements Runnable {
    public final MediaPlayer player;

    public PlayerRunnable(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void run() {
        this.player.play();
    }
}
