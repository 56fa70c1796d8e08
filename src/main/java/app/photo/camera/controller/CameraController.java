package app.photo.camera.controller;

/**
 * A device camera as the preview screen drives it: the lens, the use cases bound to the screen,
 * the flash.
 */
public interface CameraController {
    void setCameraListener(CameraListener listener);

    void setFrameListener(FrameListener listener);

    void setFacingFront(boolean facingFront);

    boolean isFacingFront();

    int getPreviewWidth();

    int getPreviewHeight();

    int getSensorOrientation();

    /** Binds the preview and analysis use cases to the screen's lifecycle. */
    void bindUseCases();

    void switchCamera();

    /** Lights the flash briefly, for a capture. */
    void splashOnce();

    void releaseCamera();

    /** Turns the flash on or off; true when it was turned on. */
    boolean cycleFlash();

    int getFlashMode();
}
