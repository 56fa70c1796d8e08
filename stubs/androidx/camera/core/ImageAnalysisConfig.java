/*
 * Stand-in for CameraX (androidx.camera:camera-core, alpha API; not served): the settings of an
 * image analysis.
 */
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class ImageAnalysisConfig {
    final CameraX.LensFacing lensFacing;

    ImageAnalysisConfig(CameraX.LensFacing lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        /**
         * Ignored in this stub, like the two setters below; CameraX keeps each value in the built
         * config.
         */
        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(lensFacing);
        }
    }
}
