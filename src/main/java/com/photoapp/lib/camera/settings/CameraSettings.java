package com.photoapp.lib.camera.settings;

/**
 * The beauty filter's levels, 0 to 1.
 */
public final class CameraSettings {
    public float whitenLevel;
    public float smoothLevel;
}
