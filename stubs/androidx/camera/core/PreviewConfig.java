/*
 * Stand-in for CameraX (androidx.camera:camera-core, alpha API; not served): the settings of a
 * preview.
 */
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class PreviewConfig {
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;

    PreviewConfig(CameraX.LensFacing lensFacing, Size targetResolution) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution = new Size(640, 480);

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size size) {
            this.targetResolution = size;
            return this;
        }

        /**
         * The ratio is ignored in this stub; the CameraX builder keeps it in the built config.
         */
        public Builder setTargetAspectRatio(Rational aspectRatio) {
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(lensFacing, targetResolution);
        }
    }
}
