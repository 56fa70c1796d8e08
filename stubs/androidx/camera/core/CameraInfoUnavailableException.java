/*
 * Stand-in for CameraX (androidx.camera:camera-core, alpha API; not served): no information about
 * a camera.
 */
package androidx.camera.core;

public class CameraInfoUnavailableException extends Exception {
    public CameraInfoUnavailableException(String message) {
        super(message);
    }
}
