package app.photo.camera.controller

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Rational
import android.util.Size

import androidx.camera.core.UseCaseGroupLifecycleController

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.main.base.common.util.KuaiShouAdLoader

import app.lib.log.core.util.vlog.VLog

import oOO0o0oo.o0oo0Oo.ooO0o0o0

import oOO0o0oo.o0OoOoO0.O00Oo0O.O0O0
import oOO0o0oo.o0OoOoO0.O00Oo0O.o0O0O0O0
import oOO0o0oo.o0OoOoO0.O00Oo0O.o0OO00oO
import oOO0o0oo.o0OoOoO0.O00Oo0O.oO0O0OO
import oOO0o0oo.o0OoOoO0.O00Oo0O.oo0O00o
import oOO0o0oo.o0OoOoO0.O00Oo0O.oo0o0ooo_2
import oOO0o0oo.o0OoOoO0.O00Oo0O.oo0ooO_2
import oOO0o0oo.o0OoOoO0.O00Oo0O.ooO0OO0
import oOO0o0oo.o0OoOoO0.O00Oo0O.ooOO00
import oOO0o0oo.o0OoOoO0.O00Oo0O.ooOOO

class CameraXController(
    lifecycleOwner: ooO0o0o0,
    executor: Executor,
) : CameraController {

    // 成员变量

    private lateinit var mPreview: ooOO00
    private lateinit var mPreviewAnalyzer: o0O0O0O0
    private var listener: CameraListener? = null
    private var frameListener: FeedConfig? = null
    private var callback: AdSlotOwner? = null
    private var surfaceTexture: SurfaceTexture? = null
    private val flashOn: Int = 1
    private val targetWidth: Int = 720
    private val targetHeight: Int = 1280
    var portraitWidth = targetWidth
    var landscapeWidth = targetHeight
    private var sensorOrientation = 90
    private var facingFront = true
    private var flashMode: Int = 0
    private lateinit var mLifecycleOwner: ooO0o0o0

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

    fun setCallback(callback: AdSlotOwner) {
        this.callback = callback
    }

    // 获取预览宽度
    override fun getPreviewWidth(): Int {
        // With the default orientation of 90, the sizes swap, so the width is 1280 and the height
        // is 720. Only 90 and 270 swap them; 0, 180 and any other value keep portraitWidth as the
        // width.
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

    override fun setFrameListener(listener: FeedConfig) {
        this.frameListener = listener
    }

    /**
     * 绑定用例
     */
    override fun bindUseCases() {
        // No camera can be simultaneously opened, so unbind everything first.
        oo0ooO_2.oOoOo0O0()
        val frontOne = oo0ooO_2.ooOOOO.FRONT
        val backOne = oo0ooO_2.ooOOOO.BACK
        // Each bind resets the flash mode to off, so switching cameras always drops a flash mode
        // that was turned on.
        flashMode = 0

        val previewOptions = ooOOO.ooOOOO()
        val previewBuilder = ooO0OO0.o0000oo(previewOptions)
        previewOptions.o0OoOoOo.put(O0O0.o0000oo, if (facingFront) frontOne else backOne)
        // Both use cases request portraitWidth x landscapeWidth, which is 720x1280 by default,
        // with a matching 720:1280 (9:16) aspect ratio.
        val previewSize = Size(portraitWidth, landscapeWidth)
        previewBuilder.o0000oo.o0OoOoOo.put(oo0O00o.oO0OO0O, previewSize)
        previewBuilder.o0000oo.o0OoOoOo.put(oo0O00o.ooOOOO,
            Rational(previewSize.width, previewSize.height))
        val preview = ooOO00(previewBuilder.build())
        mPreview = preview

        // Register the preview output listener, delivered on the main thread executor.
        val outputListener = GdtContext(this)
        val mainExecutor = oOO0o0oo.O00Oo0O.o0000oo.o00ooo0()
        oOO0o0oo.O00Oo0O.o0000oo.ooOOOO()
        oOO0o0oo.o0oooo0O.o0000oo.o0oooo0O(true,
            "PreviewSurfaceCallback cannot be used with OnPreviewOutputUpdateListener.")
        preview.ooO0o0o0 = mainExecutor
        val previousListener = preview.o0oooo0O
        preview.o0oooo0O = outputListener
        // With no earlier listener, the preview is marked ACTIVE and any output that already
        // exists is posted to the new listener at once. A rejected executor is only logged.
        if (previousListener == null) {
            preview.o0ooooo_4 = o0OO00oO.O00Oo0O.ACTIVE
            preview.o00ooo0()
            val output = preview.oO00ooo0
            if (output != null) {
                preview.oo0O00oO = true
                try {
                    preview.ooO0o0o0.execute { outputListener.o0000oo(output) }
                } catch (e: RejectedExecutionException) {
                    Log.e("Preview", "Unable to post to the supplied executor.", e)
                }
            }
        } else if (previousListener !== outputListener) {
            val output = preview.oO00ooo0
            if (output != null) {
                preview.ooO0o0o0(preview.oO0OO0O as ooO0OO0, output.ooOOOO())
                preview.oOoOo0O0()
            }
        }

        val analysisOptions = ooOOO.ooOOOO()
        val analysisBuilder = oO0O0OO.o0000oo(analysisOptions)
        // This condition picks the same lens as the preview, so both use cases always target one
        // camera.
        analysisOptions.o0OoOoOo.put(O0O0.o0000oo, if (!facingFront) backOne else frontOne)
        val analysisSize = Size(portraitWidth, landscapeWidth)
        analysisBuilder.o0000oo.o0OoOoOo.put(oo0O00o.oO0OO0O, analysisSize)
        analysisBuilder.o0000oo.o0OoOoOo.put(oo0O00o.ooOOOO,
            Rational(analysisSize.width, analysisSize.height))
        analysisBuilder.o0000oo.o0OoOoOo.put(oO0O0OO.ooOOooO,
            o0O0O0O0.o0ooooo_2.ACQUIRE_LATEST_IMAGE)
        mPreviewAnalyzer = o0O0O0O0(analysisBuilder.build())

        // Bind to lifecycle.
        val lifecycleOwner = mLifecycleOwner
        val useCases = arrayOf<o0OO00oO>(mPreview, mPreviewAnalyzer)
        oOO0o0oo.O00Oo0O.o0000oo.ooOOOO()
        val cameraX = oo0ooO_2.o00ooo0
        val controller: UseCaseGroupLifecycleController = cameraX.oO0OO0O(lifecycleOwner)
        val useCaseGroup = controller.o0OoOoO0()
        val controllers = cameraX.ooOOOO_3.O00Oo0O()
        // A use case already held by another lifecycle's group is refused with
        // IllegalStateException before anything is bound.
        for (useCase in useCases) {
            for (otherController in controllers) {
                val otherGroup = otherController.o0OoOoO0()
                // Group membership is read under the group's own lock.
                val contains = synchronized(otherGroup.O00Oo0O) {
                    otherGroup.ooOOOO.contains(useCase)
                }
                if (contains && otherGroup !== useCaseGroup) {
                    throw IllegalStateException(
                        String.format("Use case %s already bound to a different lifecycle.", useCase))
                }
            }
        }
        for (useCase in useCases) {
            val eventListener = useCase.oO0OO0O.o0oo0Oo(null)
            if (eventListener != null) {
                eventListener.O00Oo0O(o0OO00oO.o0OoOoO0(useCase.oO0OO0O))
            }
        }

        // Group the already bound and the new use cases by camera id.
        val boundGroup = oo0ooO_2.o00ooo0.oO0OO0O(lifecycleOwner).o0OoOoO0()
        val existingByCamera = HashMap<String, MutableList<o0OO00oO>>()
        val newByCamera = HashMap<String, MutableList<o0OO00oO>>()
        for (useCase in boundGroup.ooOOOO()) {
            for (cameraId in useCase.O00Oo0O()) {
                var list = existingByCamera[cameraId]
                if (list == null) {
                    list = ArrayList()
                    existingByCamera[cameraId] = list
                }
                list.add(useCase)
            }
        }
        // A failed camera id lookup is rethrown as IllegalArgumentException, which stops the bind
        // partway.
        for (useCase in useCases) {
            val cameraId = try {
                oo0ooO_2.ooOOOO(useCase.oO0OO0O as O0O0)
            } catch (e: oo0o0ooo_2) {
                throw IllegalArgumentException("Unable to get camera id for the camera device config.", e)
            }
            var list = newByCamera[cameraId]
            if (list == null) {
                list = ArrayList()
                newByCamera[cameraId] = list
            }
            list.add(useCase)
        }
        // Resolutions are suggested per camera with the already bound use cases taken into
        // account, so new outputs fit alongside them.
        for (cameraId in newByCamera.keys) {
            val suggestedResolutions = oo0ooO_2.O00ooo0O()
                .ooOOOO(cameraId, existingByCamera[cameraId], newByCamera[cameraId])
            // This is non-null because the loop walks newByCamera's own keys.
            for (useCase in newByCamera[cameraId]!!) {
                val resolutions = HashMap<String, Size>()
                resolutions[cameraId] = suggestedResolutions[useCase]
                for ((key, value) in useCase.oO00ooo0(resolutions)) {
                    useCase.o0OoOoO0_3.put(key, value)
                }
            }
        }
        for (useCase in useCases) {
            synchronized(useCaseGroup.O00Oo0O) {
                useCaseGroup.ooOOOO.add(useCase)
            }
            for (cameraId in useCase.O00Oo0O()) {
                val camera = oo0ooO_2.o00ooo0.o0000oo_4.o0000oo(cameraId)
                useCase.o0000oo_4.add(camera)
                val cameraControl = camera.O00ooo0O()
                useCase.O00Oo0O_3.put(cameraId, cameraControl)
                useCase.o0oooo0O(cameraId)
            }
        }
        synchronized(controller.o0ooooo) {
            // The group call here is made only once the lifecycle has reached STARTED or later.
            if (controller.O00ooo0O.O00Oo0O() >= oOO0o0oo.o0oo0Oo.oOoOo0O0.O00Oo0O.STARTED) {
                controller.oO0OO0O.o0OoOoO0()
            }
            for (useCase in controller.oO0OO0O.ooOOOO()) {
                useCase.o00ooo0()
            }
        }
        // This ends every bind with the same call that splashOnce switches on and back off.
        mPreview.oO0Oo0O(false)
    }

    /**
     * 切换镜头
     */
    override fun switchCamera() {
        mPreview.oO0Oo0O(false)
        // The release must run before facingFront flips, because releaseCamera picks its selector
        // from the current facing.
        releaseCamera()
        this.facingFront = !this.facingFront
        bindUseCases()
    }

    // 闪光灯一闪

    override fun splashOnce() {
        VLog.scoped("magic:cam").d("mFacingFront = $facingFront, mFlashMode = $flashMode")
        // This runs only for the back camera with flash mode 1. cycleFlash never sets flash mode
        // on the front camera.
        if (!facingFront && flashMode == 1) {
            mPreview.oO0Oo0O(true)
            // The false call follows 500 ms later on the main dispatcher. Each call starts its own
            // scope.
            MainScope().launch {
                delay(500)
                mPreview.oO0Oo0O(false)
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
        val selector = if (facingFront) oo0ooO_2.ooOOOO.FRONT else oo0ooO_2.ooOOOO.BACK
        oo0ooO_2.o0000oo().O00Oo0O(selector)
        oo0ooO_2.oOoOo0O0()
        // The texture is released once and cleared, so a repeated release does nothing.
        if (surfaceTexture != null) {
            surfaceTexture?.release()
            surfaceTexture = null
        }
    }

    // 切换闪光灯
    override fun cycleFlash(): Boolean {
        // Returns true only on the switch from off to on. The front camera shows a message and
        // leaves the mode unchanged.
        if (facingFront) {
            KuaiShouAdLoader.show("前置摄像头没有闪光灯模式")
            return false
        }
        if (flashMode == 0) {
            flashMode = flashOn
            return true
        } else {
            // Any mode other than 0 or flashOn is left as it is and reported as false.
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
