package app.photo.camera.controller

import androidx.camera.core.Preview

/**
 * The preview output listener of a CameraXController: hands it the output texture.
 */
class PreviewOutputListener(private val controller: CameraXController) : Preview.OnPreviewOutputUpdateListener {
    override fun onUpdated(output: Preview.PreviewOutput) {
        controller.onPreviewOutput(output.surfaceTexture)
    }
}
