package app.photo.camera.controller;

import android.graphics.SurfaceTexture;

/**
 * Told of each camera frame drawn into the preview texture.
 */
public interface FrameListener {
    void onFrameAvailable(SurfaceTexture surfaceTexture);
}
