/*
 * Stand-in for CameraX (androidx.camera:camera-core, alpha API; not served) and the device
 * camera's preview stream: once active, the preview hands its output surface, sized to the
 * target resolution, to its listener; the torch is a flag.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;

public final class Preview extends UseCase {
    public final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;
    private PreviewOutput output;
    private boolean torch;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
        if (output != null) {
            listener.onUpdated(output);
        }
    }

    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    @Override
    void onActive() {
        if (output == null) {
            SurfaceTexture texture = new SurfaceTexture(0);
            texture.setDefaultBufferSize(config.targetResolution.getWidth(), config.targetResolution.getHeight());
            output = new PreviewOutput(texture);
        }
        if (listener != null) {
            listener.onUpdated(output);
        }
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;

        PreviewOutput(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }
    }
}
