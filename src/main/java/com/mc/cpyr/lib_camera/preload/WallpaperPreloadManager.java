package com.mc.cpyr.lib_camera.preload;

import android.content.Context;

/**
 * Video preloading of the wallpaper players: the URL a player is handed, and the scroll state
 * (position and direction) the pagers report, preloading resumed when idle and paused while
 * moving. No video cache runs in this build, so a video plays from its own URL.
 */
public final class WallpaperPreloadManager {
    private static WallpaperPreloadManager instance;

    private int currentPosition = -1;
    private boolean reverse;
    private boolean paused;

    private WallpaperPreloadManager() {
    }

    public static synchronized WallpaperPreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new WallpaperPreloadManager();
        }
        return instance;
    }

    public String getPlayUrl(String url) {
        return url;
    }

    /** Scrolling stopped at position: preloading resumes from there. */
    public void preDownload(int position, boolean reverse) {
        this.currentPosition = position;
        this.reverse = reverse;
        paused = false;
    }

    /** Scrolling away from position: preloading pauses. */
    public void preload(int position, boolean reverse) {
        this.currentPosition = position;
        this.reverse = reverse;
        paused = true;
    }

    public void release() {
        currentPosition = -1;
        paused = false;
    }
}
