/*
 * Stand-in for CameraX (androidx.camera:camera-core, the 1.0.0-alpha API; not served) and the
 * device camera: a use case bound to a lifecycle. The device camera is not rebuilt.
 */
package androidx.camera.core;

public abstract class UseCase {
    /** Called once the lifecycle it is bound to is started. */
    void onActive() {
    }
}
