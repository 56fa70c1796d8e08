/*
 * Frame layout that reports its new width and height to an optional three-argument callback after
 * a size change, passing itself as the first argument.
 */
package com.mc.cpyr.lib_camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WallpaperAdContainerFrameLayout extends FrameLayout {

    /**
     * Null until set; while null, size changes are not reported.
     */
    public Function3<? super WallpaperAdContainerFrameLayout, ? super Integer, ? super Integer, Unit> onSizeChanged;

    public WallpaperAdContainerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @SuppressWarnings("unchecked")
    public final Function3<WallpaperAdContainerFrameLayout, Integer, Integer, Unit> getOnSizeChanged() {
        // Unchecked cast that narrows the wildcard type stored by the setter to the concrete type.
        return (Function3<WallpaperAdContainerFrameLayout, Integer, Integer, Unit>) onSizeChanged;
    }

    public final void setOnSizeChanged(
            Function3<? super WallpaperAdContainerFrameLayout, ? super Integer, ? super Integer, Unit> onch) {
        onSizeChanged = onch;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Changes to a zero height are not reported, so e.g. 1080 by 0 is skipped while 1080 by
        // 300 reaches the callback.
        if (h > 0) {
            Function3<? super WallpaperAdContainerFrameLayout, ? super Integer, ? super Integer, Unit> listener =
                    this.onSizeChanged;
            if (listener != null) {
                listener.invoke(this, w, h);
            }
        }
    }
}
