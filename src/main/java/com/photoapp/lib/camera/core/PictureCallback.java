package com.photoapp.lib.camera.core;

import android.graphics.Bitmap;

/**
 * Takes a captured picture.
 */
public interface PictureCallback {
    void saveBitmap(Bitmap bitmap);
}
