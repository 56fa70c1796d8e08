/*
 * A video controller that gives the base class no layout resource and reports that no network
 * warning is needed.
 */
package app.feedback.overlay;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default dialog layout.
 */
public final class DefaultDialogLayout extends BaseVideoController {
    public DefaultDialogLayout(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");

    }

    @Override
    public int getLayoutId() {
        // Zero is never a valid Android resource id, so no layout is named here.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
