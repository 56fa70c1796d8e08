package app.core.graphics.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bitmap and string helpers.
 */
public final class BitmapLoader {
    public static final BitmapLoader INSTANCE = new BitmapLoader();

    private BitmapLoader() {
    }

    /** Decodes a drawable of the app; message names the call when it yields no bitmap. */
    public Bitmap decodeDrawable(int resId, String message) {
        Bitmap bitmap = BitmapFactory.decodeResource(
                ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get().getResources(), resId);
        Intrinsics.checkNotNullExpressionValue(bitmap, message);
        return bitmap;
    }
}
