/*
 * Kotlin lambda that is run with the camera permission answer for one preview fragment. A grant
 * binds the camera use cases through the fragment's controller. A refusal shows a toast saying the
 * camera permission is needed.
 */
package com.photoapp.lib.camera.permission;

import com.mc.cpyr.lib_common.toast.ToastUtil;
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The camera permission's answer: once granted the camera starts on the preview screen.
 */
public final class PhotoPermissionBlocks extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CameraPreviewFragment fragment;

    public PhotoPermissionBlocks(CameraPreviewFragment fragment) {
        // Arity 1 matches the single Boolean argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            fragment.getCameraController().bindUseCases();
        } else {
            ToastUtil.show("需要相机权限才能拍照");
        }
        return Unit.INSTANCE;
    }
}
