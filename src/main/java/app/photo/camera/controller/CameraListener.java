package app.photo.camera.controller;

/**
 * Told of the camera's events.
 */
public interface CameraListener {
    void onCameraEvent();
}
