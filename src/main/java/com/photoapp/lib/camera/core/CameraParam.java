package com.photoapp.lib.camera.core;

import com.photoapp.lib.camera.settings.CameraSettings;

/**
 * The camera's shared state: the beauty settings and the screen that takes captured pictures.
 */
public final class CameraParam {
    public static final CameraParam INSTANCE = new CameraParam();

    public final CameraSettings settings = new CameraSettings();
    public PictureCallback owner;

    private CameraParam() {
    }
}
