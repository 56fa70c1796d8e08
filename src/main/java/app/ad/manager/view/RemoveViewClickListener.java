/*
 * A click listener that clears the ad container's parent group and then releases the native
 * render. When the captured layout or the parent group is null, it logs an error naming the render
 * type and skips the removal, but release is still called.
 */
package app.ad.manager.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.api.core.log.AdLogger;
import app.ad.callback.status.AdContainerWrap;

public final class RemoveViewClickListener implements View.OnClickListener {
    public final AdContainerWrap $adContainer;
    public final FrameLayout $layout;
    public final AbstractNativeRender this$0;

    @Override
    public final void onClick(View view) {
        AdContainerWrap adContainer = this.$adContainer;
        FrameLayout layout = this.$layout;
        // The render type is read first so that either error message can name it.
        String renderType = this.this$0.getRenderType();
        if (layout == null) {
            String msg = "removeView error: view is null[" + renderType + "]";
            ((AdLogger) AdLogger.instanceLazy.getValue()).log(6, "AdContainerWrap", msg, null);
        } else {
            ViewGroup parent = adContainer.getParentGroup();
            if (parent == null) {
                String msg = "removeView error: parent is null[" + renderType + "]";
                ((AdLogger) AdLogger.instanceLazy.getValue()).log(6, "AdContainerWrap", msg, null);
            } else {
                // This removes every child of the parent, not only the captured layout.
                parent.removeAllViews();
            }
        }
        // This runs even after a logged error, so every click releases the render.
        this.this$0.release();
    }

    public RemoveViewClickListener(AbstractNativeRender render, AdContainerWrap adContainer, FrameLayout layout) {
        this.this$0 = render;
        this.$adContainer = adContainer;
        this.$layout = layout;
    }
}
