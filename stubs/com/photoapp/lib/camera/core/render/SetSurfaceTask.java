/*
 * Stand-in for the camera's OpenGL beauty renderer (a renderer, not rebuilt): makes the camera's
 * texture the renderer's input.
 */
package com.photoapp.lib.camera.core.render;

import android.graphics.SurfaceTexture;

public class SetSurfaceTask implements Runnable {
    private final CameraRenderer renderer;
    private final SurfaceTexture surfaceTexture;

    public SetSurfaceTask(CameraRenderer renderer, SurfaceTexture surfaceTexture) {
        this.renderer = renderer;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        renderer.cameraTexture = surfaceTexture;
    }
}
