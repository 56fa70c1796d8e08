/*
 * Handles the camera screen's button taps as one Kotlin Function1 whose index, fixed at
 * construction, picks the action: 0 back, 1 flash, 2 lens switch, 3 gallery, 4 capture. Every
 * branch casts owner to CameraPreviewFragment and reads its binding, controller or renderer, so
 * the fragment must already be resumed. Capture disables the capture button, and a lens switch or
 * the next resume enables it again.
 */
package com.mc.cpyr.module_photo.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import java.util.Arrays;

import com.base.common.lib.util.log.VLogFactory;
import app.photo.camera.controller.CameraController;
import com.photoapp.lib.camera.core.render.CameraRenderer;
import com.photoapp.lib.camera.databinding.PhotoFragmentCameraPreviewBinding;
import com.photoapp.lib.camera.permission.GalleryPermissionBlock;
import ad.dialog.launch.AdSourceTracker;
import app.analytics.core.event.EventTracker;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.toolkit.ext.rx.PermissionCallback;

import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda(1) declares the function's arity as one argument, the tapped View.
 */
public final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Typed as Object but cast to CameraPreviewFragment in every branch, so any other owner fails
     * with ClassCastException.
     */
    public final Object owner;
    public final int index;

    public ClickHandler(int index, Object owner) {
        super(1);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Unit invoke(View arg) {
        // Each branch null-checks the tapped view before doing anything else.
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(arg, "it");
                EventTracker.INSTANCE.track("Z_camera_page_return");
                AdSourceTracker.INSTANCE.reportSource("Z_camera_page_return");
                Activity activity = ((CameraPreviewFragment) owner).getActivity();
                // getActivity is null once the fragment is detached, and then the tap does nothing
                // beyond tracking.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(arg, "it");
                EventTracker.INSTANCE.track("Z_camera_page_light_click");
                // The result of cycleFlash is only logged; the icon is then redrawn from the
                // controller's current flash mode.
                boolean mode = ((CameraPreviewFragment) owner).getCameraController().cycleFlash();
                VLogFactory.ScopedLog scopedLog = VLogFactory.scoped("magic:cam");
                Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
                scopedLog.log("flash2 mode = " + mode);
                ((CameraPreviewFragment) owner).updateFlashIcon();
                return Unit.INSTANCE;
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(arg, "it");
                EventTracker.INSTANCE.track("Z_camera_page_lens_click");
                ImageButton imageButton = ((PhotoFragmentCameraPreviewBinding) ((CameraPreviewFragment) owner).createBinding()).cameraCaptureButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "binding.cameraCaptureButton");
                // Re-enables capture, which a previous capture may have disabled, before switching
                // lenses.
                imageButton.setEnabled(true);
                CameraController cameraController = ((CameraPreviewFragment) owner).getCameraController();
                cameraController.switchCamera();
                return Unit.INSTANCE;
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(arg, "it");
                EventTracker.INSTANCE.track("Z_camera_page_photo_click");
                CameraPreviewFragment fragment = ((CameraPreviewFragment) owner);
                // Gallery access asks for both storage permissions, and GalleryPermissionBlock
                // handles the result.
                String[]              permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                GalleryPermissionBlock galleryPermissionBlock = GalleryPermissionBlock.INSTANCE;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Intrinsics.checkNotNullParameter(galleryPermissionBlock, "block");
                RxPermissions rxPermissions  =
                        new RxPermissions(fragment);
                rxPermissions
                        .request(Arrays.copyOf(permissions, permissions.length))
                        .subscribe(new PermissionCallback<>(galleryPermissionBlock), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return Unit.INSTANCE;
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(arg, "it");
                EventTracker.INSTANCE.track("Z_camera_page_camera_click");
                ImageButton imageButton2 = ((PhotoFragmentCameraPreviewBinding) ((CameraPreviewFragment) owner).createBinding()).cameraCaptureButton;
                Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.cameraCaptureButton");
                // Disabled so repeated taps cannot request several captures; a lens switch or the
                // next onResume turns it back on.
                imageButton2.setEnabled(false);
                VLogFactory.ScopedLog scopedLog = VLogFactory.scoped("magic:cam");
                Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
                scopedLog.log("需要闪一下" + ((CameraPreviewFragment) owner).getCameraController().isFacingFront());
                ((CameraPreviewFragment) owner).getCameraController().splashOnce();
                CameraRenderer cameraRenderer = ((CameraPreviewFragment) owner).getCameraRenderer();
                // Flag the next rendered frame for capture
                synchronized (cameraRenderer.captureLock) {
                    // The flag is set under captureLock before the message is sent, so the render
                    // thread handling message 4 finds it set.
                    cameraRenderer.captureState.requested = true;
                }
                // Sends the same message that onFrameAvailable sends for each camera frame, so a
                // render pass follows the flag.
                cameraRenderer.getHandler().sendEmptyMessage(4);
                return Unit.INSTANCE;
            }
            // An index outside 0–4 throws NullPointerException through throw null.
            default -> throw null;
        }
    }

}
