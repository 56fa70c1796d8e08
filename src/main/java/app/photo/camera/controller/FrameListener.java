package app.photo.camera.controller;

import android.graphics.SurfaceTexture;

/**
 * Told of each camera frame drawn into the preview texture.
 */
public interface FeedConfig {
    void onFrameAvailable(SurfaceTexture surfaceTexture);
}
