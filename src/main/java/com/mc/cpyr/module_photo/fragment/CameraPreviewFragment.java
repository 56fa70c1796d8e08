/*
 * Runs the camera screen: each resume builds a fresh CameraRenderer and CameraXController,
 * registers this fragment as their preview, frame, picture and camera listener, asks for the
 * camera permission, and marks the fragment as the owner of the shared CameraParam. TextureView
 * surface events and new camera frames become messages on the renderer's handler. Button taps go
 * through ClickHandler by index, and saveBitmap stores the captured bitmap as a JPEG and opens the
 * picture route. onPause releases the camera and clears ownership, and onStop quits the render
 * looper, so onResume must run before any method that reads the renderer, controller or param.
 */
package com.mc.cpyr.module_photo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.common.lib.ui.fragment.BasePhotoFragment;
import com.base.common.lib.util.log.VLogFactory;
import com.helper.text.util.StringHelper;
import app.photo.camera.controller.PreviewCallback;
import app.photo.camera.controller.CameraController;
import com.photoapp.lib.camera.core.CameraParam;
import app.photo.camera.controller.CameraXController;
import app.photo.camera.controller.FrameListener;
import com.photoapp.lib.camera.core.PictureCallback;
import app.photo.camera.controller.CameraListener;
import com.photoapp.lib.camera.core.render.CameraRenderer;
import com.photoapp.lib.camera.core.render.RenderHandler;
import com.photoapp.lib.camera.core.render.SetSurfaceTask;
import com.photoapp.lib.camera.databinding.PhotoFragmentCameraPreviewBinding;
import com.photoapp.lib.camera.permission.PhotoPermissionBlocks;
import com.photoapp.lib.camera.settings.CameraSettings;
import ad.dialog.launch.AdSourceTracker;
import app.analytics.core.event.EventTracker;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mmkv.MMKV;
import app.router.core.ActivityRouter;
import com.toolkit.ext.rx.PermissionCallback;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/photo/camera")
public final class CameraPreviewFragment
        extends BasePhotoFragment
        implements PreviewCallback, FrameListener, PictureCallback, CameraListener {

    public static final int DEFAULT_MODE = 0;
    /**
     * Default MMKV store, fetched once in the constructor; it holds the visit counters bumped in
     * updateStatsAndTitle.
     */
    public final MMKV             kvStore;
    /**
     * Null until onResume, which replaces it with a new renderer on every resume; read it through
     * getCameraRenderer so a missing value fails loudly.
     */
    public       CameraRenderer   cameraRenderer;
    /**
     * Set to a CameraXController in onResume; flash, lens and capture actions in ClickHandler
     * reach it through getCameraController.
     */
    public       CameraController cameraController;
    /**
     * Holds the shared CameraParam.INSTANCE after onResume; its owner is this fragment only
     * between onResume and onPause, and the beauty seek bar writes its settings.
     */
    public       CameraParam      cameraParam;

    public CameraSettings cameraSettings;

    public CameraPreviewFragment() {
        MMKV        mmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mmkv, "MMKV.defaultMMKV()");
        this.kvStore            = mmkv;
    }

    /**
     * Sends TextureView surface events to the render thread as handler messages: what 1 carries is
     * the new SurfaceTexture, and 3 has no payload. The listener calls getCameraRenderer, so it
     * expects onResume to have set cameraRenderer before the surface appears.
     */
    public final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public final void onSurfaceTextureAvailable(
                SurfaceTexture surface, int width, int height) {
            Handler handler = getCameraRenderer().getHandler();
            handler.sendMessage(handler.obtainMessage(1, surface));
            getCameraRenderer().setPreviewSize(width, height);
        }

        @Override
        public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Handler handler = getCameraRenderer().getHandler();
            handler.sendMessage(handler.obtainMessage(3));
            VLogFactory.ScopedLog scopedLog = VLogFactory.scoped("magic:cam");
            Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
            scopedLog.log("onSurfaceTextureDestroyed");
            // Returning true lets the TextureView release the SurfaceTexture itself once this
            // callback returns.
            return true;
        }

        @Override
        public final void onSurfaceTextureSizeChanged(
                SurfaceTexture surface, int width, int height) {
            // Keeps the renderer's preview size in step with the view, as the available callback
            // does.
            getCameraRenderer().setPreviewSize(width, height);
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * Accessor in the style of a Kotlin lateinit property: it throws
     * UninitializedPropertyAccessException naming the field while the field is null; the following
     * throw is never reached.
     */
    public final CameraRenderer getCameraRenderer() {
        CameraRenderer cameraRenderer = this.cameraRenderer;
        if (cameraRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraRenderer");
            throw null;
        }
        return cameraRenderer;
    }

    public final CameraController getCameraController() {
        CameraController cameraController = this.cameraController;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraController");
            throw null;
        }
        return cameraController;
    }

    /**
     * Chooses the flash icon from the controller's flash mode: mode 1 shows the open icon and any
     * other mode shows the closed one. It throws if called before onResume has created the
     * controller.
     */
    public final void updateFlashIcon() {
        CameraController cameraController = this.cameraController;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraController");
            throw null;
        }
        boolean z =
                cameraController.getFlashMode() == 1;
        if (z) {
            ((PhotoFragmentCameraPreviewBinding) createBinding()).splashLight.setBackgroundResource(R.drawable.photo_icon_sg_open);
        } else {
            ((PhotoFragmentCameraPreviewBinding) createBinding()).splashLight.setBackgroundResource(R.drawable.photo_icon_sg_close);
        }
    }

    /**
     * Counts this visit and wires the views. A missing key reads as 1, so the first visit stores 2
     * for all_count. The counter for the current AdSourceTracker type is bumped the same way;
     * ordinals above 3 bump only all_count. Buttons get ClickHandler instances whose indices 0–4
     * pick back, flash, lens switch, gallery and capture.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void updateStatsAndTitle() {
        int all_count          = kvStore.decodeInt("all_count", 1) + 1;
        kvStore.encode("all_count", all_count);

        switch (AdSourceTracker.currentType.ordinal()) {
            case 0 -> {
                int age_count          = kvStore.decodeInt("age_count", 1) + 1;
                kvStore.encode("age_count", age_count);
            }
            case 1 -> {
                int back_childhood_count          = kvStore.decodeInt("back_childhood_count", 1) + 1;
                kvStore.encode("back_childhood_count", back_childhood_count);
            }
            case 2 -> {
                int cartoon_count          = kvStore.decodeInt("cartoon_count", 1) + 1;
                kvStore.encode("cartoon_count", cartoon_count);
            }
            case 3 -> {
                int swap_gender_count          = kvStore.decodeInt("swap_gender_count", 1) + 1;
                kvStore.encode("swap_gender_count", swap_gender_count);
            }
        }

        // The preview surface feeds the renderer.
        ((PhotoFragmentCameraPreviewBinding) createBinding()).cameraPreview.setSurfaceTextureListener(surfaceListener);

        TextView textView = ((PhotoFragmentCameraPreviewBinding) createBinding()).title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        textView.setText(AdSourceTracker.currentType.title);

        AppCompatImageButton appCompatImageButton = ((PhotoFragmentCameraPreviewBinding) createBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.btnBack");
        ActivityRouter.setOnSingleClick(appCompatImageButton, new ClickHandler(0, this));

        ImageButton imageButton = ((PhotoFragmentCameraPreviewBinding) createBinding()).splashLight;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.splashLight");
        ActivityRouter.setOnSingleClick(imageButton, new ClickHandler(1, this));

        ImageButton imageButton2 = ((PhotoFragmentCameraPreviewBinding) createBinding()).cameraSwitchButton;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.cameraSwitchButton");
        ActivityRouter.setOnSingleClick(imageButton2, new ClickHandler(2, this));

        ImageButton imageButton3 = ((PhotoFragmentCameraPreviewBinding) createBinding()).galleryButton;
        Intrinsics.checkNotNullExpressionValue(imageButton3, "binding.galleryButton");
        ActivityRouter.setOnSingleClick(imageButton3, new ClickHandler(3, this));

        ImageButton imageButton4 = ((PhotoFragmentCameraPreviewBinding) createBinding()).cameraCaptureButton;
        Intrinsics.checkNotNullExpressionValue(imageButton4, "binding.cameraCaptureButton");
        ActivityRouter.setOnSingleClick(imageButton4, new ClickHandler(4, this));

        ((PhotoFragmentCameraPreviewBinding) createBinding()).beautyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.INSTANCE.track("Z_camera_page_effect_click");

                View seekView = ((PhotoFragmentCameraPreviewBinding) createBinding()).beautySeek;
                Intrinsics.checkNotNullExpressionValue(seekView, "binding.beautySeek");
                // A visibility of 0 is View.VISIBLE, so each tap flips the seek bar between
                // visible and invisible. Invisible keeps its layout space, so the views around it
                // do not move.
                boolean z = seekView.getVisibility() == 0;
                if (z) {
                    SeekBar seekBar2 = ((PhotoFragmentCameraPreviewBinding) createBinding()).beautySeek;
                    Intrinsics.checkNotNullExpressionValue(seekBar2, "binding.beautySeek");
                    seekBar2.setVisibility(View.INVISIBLE);
                } else {
                    SeekBar seekBar3 = ((PhotoFragmentCameraPreviewBinding) createBinding()).beautySeek;
                    Intrinsics.checkNotNullExpressionValue(seekBar3, "binding.beautySeek");
                    seekBar3.setVisibility(View.VISIBLE);
                }
            }
        });


        ((PhotoFragmentCameraPreviewBinding) createBinding()).beautySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
                CameraParam cameraParam = CameraPreviewFragment.this.cameraParam;
                if (cameraParam == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCameraParam");
                    throw null;
                }

                // Maps seek-bar progress to a fraction, so progress 50 gives 0.5. Whiten and
                // smooth levels always get the same value.
                float smoothLevel = progress / 100.0f;
                cameraParam.settings.whitenLevel = smoothLevel;
                cameraParam.settings.smoothLevel = smoothLevel;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        VLogFactory.ScopedLog scopedLog = VLogFactory.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
        scopedLog.log("onDetach");
        super.onDetach();
    }

    /**
     * Each new camera frame posts empty message 4 to the render handler; the capture button posts
     * the same message after it flags captureState.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surfaceTexture");
        CameraRenderer cameraRenderer = this.cameraRenderer;
        if (cameraRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraRenderer");
            throw null;
        }
        cameraRenderer.getHandler()
                .sendEmptyMessage(4);
    }

    @Override
    public void onPause() {
        // Undoes onResume in reverse: drops the renderer's weak surface reference, releases the
        // camera, then clears the param's owner so nothing points back at a paused fragment.
        super.onPause();
        VLogFactory.ScopedLog scopedLog = VLogFactory.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
        scopedLog.log("onPause2222");
        CameraRenderer cameraRenderer = this.cameraRenderer;
        if (cameraRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraRenderer");
            throw null;
        }
        WeakReference<SurfaceTexture> weakReference = cameraRenderer.surfaceRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        CameraController cameraController = this.cameraController;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraController");
            throw null;
        }
        cameraController.releaseCamera();
        CameraParam cameraParam = this.cameraParam;
        if (cameraParam == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraParam");
            throw null;
        }
        cameraParam.owner = null;
    }


    /**
     * Rebuilds the camera pipeline on every resume. The param comes first, and the previous
     * renderer's looper is quit before the renderer is replaced so its render thread ends. The new
     * renderer is started under its own monitor, guarded by the started flag, so it starts once.
     * The controller then gets its callbacks, front facing and the permission request.
     * updateFlashIcon runs only after the controller exists because it reads the flash mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventTracker.INSTANCE.track("Z_camera_page_show");
        VLogFactory.ScopedLog scopedLog = VLogFactory.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
        scopedLog.log("onResume2222");
        AdSourceTracker.INSTANCE.reportSource("Z_camera_page_show");
        CameraParam cameraParam1 = CameraParam.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(cameraParam1, "CameraParam.getInstance()");
        this.cameraParam = cameraParam1;
        CameraRenderer oldRenderer = this.cameraRenderer;
        if (oldRenderer != null) {
            quitRenderLooper(oldRenderer);
        }
        CameraRenderer cameraRenderer = new CameraRenderer(requireContext());
        this.cameraRenderer = cameraRenderer;
        synchronized (cameraRenderer) {
            if (!cameraRenderer.started) {
                cameraRenderer.start();
                cameraRenderer.started = true;
            }
        }


        Executor mainExecutor = ContextCompat.getMainExecutor(requireContext());
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "ContextCompat.getMainExecutor(requireContext())");
        CameraXController cameraXController = new CameraXController(this, mainExecutor);
        this.cameraController = cameraXController;
        cameraXController.setCallback(this);

        CameraController cameraController2 = this.cameraController;
        if (cameraController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraController");
            throw null;
        }
        cameraController2.setCameraListener(this);
        CameraController cameraController3 = this.cameraController;
        if (cameraController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraController");
            throw null;
        }
        cameraController3.setFrameListener(this);
        CameraController cameraController4 = this.cameraController;
        if (cameraController4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraController");
            throw null;
        }
        cameraController4.setFacingFront(true);

        String[]              permissions = new String[]{"android.permission.CAMERA"};
        PhotoPermissionBlocks photoPermissionBlocks = new PhotoPermissionBlocks(this);
        Intrinsics.checkNotNullParameter(this, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(photoPermissionBlocks, "block");
        RxPermissions rxPermissions =
                new RxPermissions(this);
        // Permission results go to PhotoPermissionBlocks through PermissionCallback, errors go to
        // Functions.ON_ERROR_MISSING, and completion does nothing.
        rxPermissions
                .request(Arrays.copyOf(permissions, permissions.length))
                .subscribe(new PermissionCallback<>(photoPermissionBlocks), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);

        updateFlashIcon();

        ImageButton captureButton = ((PhotoFragmentCameraPreviewBinding) createBinding()).cameraCaptureButton;
        Intrinsics.checkNotNullExpressionValue(captureButton, "binding.cameraCaptureButton");
        // Capture disables this button (ClickHandler index 4), so it is re-enabled on each resume.
        captureButton.setEnabled(true);
        CameraParam cameraParam11 = this.cameraParam;
        if (cameraParam11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraParam");
            throw null;
        }
        // Set last, once the renderer and controller are ready; onPause sets it back to null.
        cameraParam11.owner = this;

    }

    @Override
    public void onStop() {
        super.onStop();
        VLogFactory.ScopedLog scopedLog = VLogFactory.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
        scopedLog.log("onStop22222");
        CameraRenderer cameraRenderer = this.cameraRenderer;
        if (cameraRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraRenderer");
            throw null;
        }
        // Only the render thread is stopped here; the renderer object stays until the next
        // onResume replaces it.
        quitRenderLooper(cameraRenderer);
    }

    /**
     * Locks the renderer, the same monitor that onResume holds while starting it. A null looper
     * means the render thread has not prepared one, so nothing is quit. quitSafely lets messages
     * that are already due run, then ends the loop.
     */
    private static void quitRenderLooper(CameraRenderer cameraRenderer) {
        synchronized (cameraRenderer) {
            Looper looper = cameraRenderer.getRenderLooper();
            if (looper != null) {
                looper.quitSafely();
            }
        }
    }

    /**
     * Writes the captured bitmap under the external cache when storage state is "mounted", and
     * under the internal cache otherwise, as pic/Mhds_<current millis>.jpeg; the parent folder is
     * created if it is missing.
     */
    @Override
    public void saveBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Context context = requireContext();
        StringBuilder builder = StringHelper.newBuilder("mounted".equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir().getAbsolutePath()
                : context.getCacheDir().getAbsolutePath());
        String str2 = builder.append(File.separator).append("pic").append(File.separator).append("Mhds_")
                .append(System.currentTimeMillis()).append(".jpeg").toString();
        File   file2 = new File(str2);
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();
        }
        Intrinsics.checkNotNullExpressionValue(str2, "PathConstraints.getImage\u2026chePath(requireContext())");
        VLogFactory.ScopedLog scopedLog = VLogFactory.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
        scopedLog.log("图片保存路径 = " + str2);

        BufferedOutputStream bufferedOutputStream = null;

        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(str2));
            // The JPEG is written at quality 100, then the bitmap is recycled, so callers must not
            // touch it after this call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, the method returns before navigation and no picture
            // screen opens; the finally block still runs.
            return;
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e2) {
                }
            }
        }
        // Opens the picture route and passes the saved file's path as the image_path extra.
        ARouter.getInstance().build("/photo/picture")
                .withString("image_path", str2)
                .navigation();
    }

    @Override
    public void startPreview(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        CameraRenderer cameraRenderer = this.cameraRenderer;
        if (cameraRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraRenderer");
            throw null;
        }
        // Surface changes reach the render thread as a queued SetSurfaceTask, not as a handler
        // message. Adding the task and calling notifyAll under the handler's monitor lets a thread
        // waiting on that monitor see the new task.
        SetSurfaceTask setSurfaceTask = new SetSurfaceTask(cameraRenderer, surfaceTexture);
        RenderHandler renderHandler = cameraRenderer.getHandler();
        Objects.requireNonNull(renderHandler);
        // Queue the task for the render thread and wake it up
        synchronized (renderHandler) {
            renderHandler.pendingTasks.add(setSurfaceTask);
            renderHandler.notifyAll();
        }
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the camera layout without attaching it to the container and without a binding
        // component.
        PhotoFragmentCameraPreviewBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.photo_fragment_camera_preview, group, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "PhotoFragmentCameraPrevi\u2026flater, container, false)");
        return binding;
    }

    /**
     * Camera events need no handling here.
     */
    @Override
    public void onCameraEvent()
    {
    }
}
