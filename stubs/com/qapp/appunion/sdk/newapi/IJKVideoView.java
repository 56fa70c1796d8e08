/*
 * Stand-in for the appunion (Evtevel) ad SDK (not served): the video player view. It "plays" a prepared
 * video file as a placeholder for DURATION_MS (the video's length here): prepared when the file
 * is there, progress in seconds, completion at the end; decodeFrame gives the last frame.
 */
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.io.File;

import app.evtevel.download.VideoPlayListener;

/**
 * Nothing is decoded or drawn: the file is only checked to exist, the view stays a grey block, and
 * the position moves in 250 ms ticks, where the SDK's player shows the video itself.
 */
public class IJKVideoView extends FrameLayout {
    public static final int DURATION_MS = 5000;
    private static final int TICK_MS = 250;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoPlayListener listener;
    private boolean prepared;
    private boolean playing;
    private int positionMs;
    private float volume = 1f;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            positionMs += TICK_MS;
            if (positionMs >= DURATION_MS) {
                positionMs = DURATION_MS;
                playing = false;
                if (listener != null) {
                    listener.onCompletion();
                }
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public IJKVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void prepare(String path, VideoPlayListener listener, String adType) {
        this.listener = listener;
        if (path == null || !new File(path).isFile()) {
            listener.onError("video file not found");
            return;
        }
        prepared = true;
        positionMs = 0;
        listener.onPrepared();
    }

    public void setVolume(int left, int right) {
        volume = Math.max(left, right);
    }

    public float getVolume() {
        return volume;
    }

    public void start() {
        if (!prepared || playing || positionMs >= DURATION_MS) {
            return;
        }
        playing = true;
        handler.postDelayed(tick, TICK_MS);
        if (listener != null) {
            listener.onStart();
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            handler.removeCallbacks(tick);
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    public void stop() {
        playing = false;
        prepared = false;
        handler.removeCallbacks(tick);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The video's length in milliseconds. */
    public int getDuration() {
        return DURATION_MS;
    }

    /** The position in seconds. */
    public int getCurrentProgress() {
        return positionMs / 1000;
    }

    /**
     * A plain grey 16 by 9 picture, not a frame of the video, and null until playback has moved.
     */
    public Bitmap decodeFrame() {
        if (positionMs == 0) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return frame;
    }
}
