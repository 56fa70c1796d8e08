/*
 * Lifecycle observer tied to an ad video's MediaPlayer. On ON_DESTROY it unregisters itself and
 * closes the player, which frees the player's resources.
 */
package com.vellafen.apiimpl.ad.support.media;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.player.MediaPlayer;

/**
 * Closes an ad video's player when its host is destroyed.
 */
public final class MediaViewSupport$createVideoView$2 implements LifecycleEventObserver {
    public final MediaPlayer player;

    public MediaViewSupport$createVideoView$2(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregistering drops the lifecycle's reference to this observer, and through it the
            // reference to the player.
            source.getLifecycle().removeObserver(this);
            player.close();
        }
    }
}
