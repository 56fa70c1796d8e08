/*
 * Drives one CameraX preview and one image analysis stream, both bound to the given lifecycle
 * owner and aimed at the same target size and lens. bindUseCases unbinds every use case, builds
 * both for the lens chosen by facingFront, and binds them together. The preview's output texture
 * arrives in onPreviewOutput, which passes its frames to the frame listener and hands the texture
 * to the callback. switchCamera and releaseCamera share facingFront and surfaceTexture.
 * bindUseCases must run before any call that touches mPreview. Flash is a 0/1 toggle that
 * splashOnce reads only on the back lens.
 */
package app.photo.camera.controller

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Rational
import android.util.Size

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.Executor

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.mc.cpyr.lib_common.toast.ToastUtil

import lib.vlog.VLog

class CameraXController(
    lifecycleOwner: LifecycleOwner,
    executor: Executor,
) : CameraController {

    // 成员变量

    private lateinit var mPreview: Preview
    private lateinit var mPreviewAnalyzer: ImageAnalysis
    private var listener: CameraListener? = null
    private var frameListener: FrameListener? = null
    private var callback: PreviewCallback? = null
    private var surfaceTexture: SurfaceTexture? = null
    private val flashOn: Int = 1
    private val targetWidth: Int = 720
    private val targetHeight: Int = 1280
    /**
     * These are the short and long sides, 720 and 1280 by default, and both use cases take them as
     * their target size.
     */
    var portraitWidth = targetWidth
    var landscapeWidth = targetHeight
    private var sensorOrientation = 90
    private var facingFront = true
    private var flashMode: Int = 0
    private lateinit var mLifecycleOwner: LifecycleOwner

    init {
        VLog.scoped("magic:cam").d("CameraXController: created!")
        this.mLifecycleOwner = lifecycleOwner
        this.facingFront = true
        this.sensorOrientation = 90
    }

    override fun setCameraListener(listener: CameraListener) {
        this.listener = listener
    }

    override fun setFacingFront(facingFront: Boolean) {
        this.facingFront = facingFront
    }

    fun setCallback(callback: PreviewCallback) {
        this.callback = callback
    }

    // 获取预览宽度
    override fun getPreviewWidth(): Int {
        // At sensor orientation 90 or 270 the width is the long side, so the defaults give a width
        // of 1280 and a height of 720.
        return when (sensorOrientation) {
            90, 270 -> landscapeWidth
            else -> portraitWidth
        }
    }

    // 获取预览高度
    override fun getPreviewHeight(): Int {
        return when (sensorOrientation) {
            90, 270 -> portraitWidth
            else -> landscapeWidth
        }
    }

    override fun getSensorOrientation(): Int {
        return sensorOrientation
    }

    override fun setFrameListener(listener: FrameListener) {
        this.frameListener = listener
    }

    /**
     * 绑定用例
     */
    override fun bindUseCases() {
        // No camera can be simultaneously opened, so unbind everything first.
        CameraX.unbindAll()
        val frontOne = CameraX.LensFacing.FRONT
        val backOne = CameraX.LensFacing.BACK
        // Every bind resets flash to off, so a mode set by cycleFlash is lost when the camera is
        // switched.
        flashMode = 0

        // Size(720, 1280) with the defaults gives a portrait 720/1280 (9:16) aspect target.
        val previewSize = Size(portraitWidth, landscapeWidth)
        val preview = Preview(PreviewConfig.Builder().setLensFacing(if (facingFront) frontOne else backOne)
            .setTargetResolution(previewSize).setTargetAspectRatio(Rational(previewSize.width, previewSize.height)).build())
        mPreview = preview

        // Register the preview output listener, delivered on the main thread executor.
        val outputListener = PreviewOutputListener(this)
        preview.setOnPreviewOutputUpdateListener(outputListener)

        val analysisSize = Size(portraitWidth, landscapeWidth)
        // The inverted condition still picks the same lens as the preview; ACQUIRE_LATEST_IMAGE
        // keeps only the newest frame when analysis falls behind.
        mPreviewAnalyzer = ImageAnalysis(ImageAnalysisConfig.Builder().setLensFacing(if (!facingFront) backOne else frontOne)
            .setTargetResolution(analysisSize).setTargetAspectRatio(Rational(analysisSize.width, analysisSize.height))
            .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE).build())

        // Bind to lifecycle.
        val lifecycleOwner = mLifecycleOwner
        // mPreview and mPreviewAnalyzer are lateinit and are set above, so torch calls elsewhere
        // fail until this has run once.
        CameraX.bindToLifecycle(lifecycleOwner, mPreview, mPreviewAnalyzer)
        mPreview.enableTorch(false)
    }

    /**
     * The preview's output texture: its frames go to the frame listener, and the callback starts
     * the preview on it.
     */
    internal fun onPreviewOutput(texture: SurfaceTexture) {
        // The texture is kept so that releaseCamera can release it later.
        surfaceTexture = texture
        texture.setOnFrameAvailableListener { frameListener?.onFrameAvailable(it) }
        callback?.startPreview(texture)
    }

    /**
     * 切换镜头
     */
    override fun switchCamera() {
        mPreview.enableTorch(false)
        // Release runs before facingFront flips, so it works on the lens that is in use now.
        releaseCamera()
        this.facingFront = !this.facingFront
        bindUseCases()
    }

    // 闪光灯一闪

    override fun splashOnce() {
        VLog.scoped("magic:cam").d("mFacingFront = $facingFront, mFlashMode = $flashMode")
        // The torch pulses only on the back lens with flash mode 1; cycleFlash never enables flash
        // on the front lens.
        if (!facingFront && flashMode == 1) {
            mPreview.enableTorch(true)
            // Each call starts its own main-thread coroutine, which switches the torch off after
            // 500 ms.
            MainScope().launch {
                delay(500)
                mPreview.enableTorch(false)
            }
        }
    }

    // 是否是前镜头
    override fun isFacingFront(): Boolean {
        return this.facingFront
    }

    // 释放镜头
    @SuppressLint("RestrictedApi")
    override fun releaseCamera() {
        val selector = if (facingFront) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
        CameraX.getCameraWithLensFacing(selector)
        CameraX.unbindAll()
        // The field is cleared after release, so a repeated call skips the release.
        if (surfaceTexture != null) {
            surfaceTexture?.release()
            surfaceTexture = null
        }
    }

    // 切换闪光灯
    override fun cycleFlash(): Boolean {
        // On the front lens a toast is shown, flashMode stays unchanged and the result is false.
        if (facingFront) {
            ToastUtil.show("前置摄像头没有闪光灯模式")
            return false
        }
        // The result tells whether flash is now on: 0 becomes 1 and returns true, 1 becomes 0 and
        // returns false, and any other value stays as it is and returns false.
        if (flashMode == 0) {
            flashMode = flashOn
            return true
        } else {
            if (flashMode == flashOn) {
                flashMode = 0
            }
            return false
        }
    }

    override fun getFlashMode(): Int {
        return flashMode
    }

}
