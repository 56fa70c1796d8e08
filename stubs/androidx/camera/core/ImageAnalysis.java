/*
 * Stand-in for CameraX (androidx.camera:camera-core, alpha API; not served): frames for analysis
 * (no analyzer is set by the app, so it only holds its settings).
 */
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    public final ImageAnalysisConfig config;

    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE,
        ACQUIRE_NEXT_IMAGE
    }

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }
}
