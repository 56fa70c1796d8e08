/*
 * Singleton Kotlin lambda that is run with the storage permission answer. A grant navigates
 * through ARouter to the /photo/gallery route, and a refusal does nothing.
 */
package com.photoapp.lib.camera.permission;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The storage permissions' answer: once granted the gallery opens to pick a photo.
 */
public final class GalleryPermissionBlock extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * The block holds no state, so one shared instance serves every request.
     */
    public static final GalleryPermissionBlock INSTANCE = new GalleryPermissionBlock();

    private GalleryPermissionBlock() {
        // Arity 1 tells the Kotlin Lambda base that this block takes one argument.
        super(1);
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            ARouter.getInstance().build("/photo/gallery").navigation();
        }
        return Unit.INSTANCE;
    }
}
