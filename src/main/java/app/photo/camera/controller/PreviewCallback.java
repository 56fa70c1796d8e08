package app.photo.camera.controller;

import android.graphics.SurfaceTexture;

/**
 * Starts the preview once the camera has its output texture.
 */
public interface PreviewCallback {
    void startPreview(SurfaceTexture surfaceTexture);
}
