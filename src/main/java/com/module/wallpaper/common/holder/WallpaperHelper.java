package com.module.wallpaper.common.holder;

import android.app.Activity;

/**
 * The wallpaper helper of a screen.
 */
public final class WallpaperHelper {
    public final Activity activity;

    public WallpaperHelper(Activity activity) {
        this.activity = activity;
    }
}
