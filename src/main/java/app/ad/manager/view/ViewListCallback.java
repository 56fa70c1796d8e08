/*
 * A function that takes a list of views and binds them as the render's click views inside the
 * captured layout, returning Unit.
 */
package app.ad.manager.view;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewListCallback extends Lambda<Unit> implements Function1<List<? extends View>, Unit> {
    public final FrameLayout $layout;
    public final AbstractNativeRender this$0;

    @Override
    public Unit invoke(List<? extends View> value) {
        List list = (List) value;
        // The captured layout is the parent passed to bindClickViews for every list this receives.
        this.this$0.bindClickViews(this.$layout, list);
        return Unit.INSTANCE;
    }

    public ViewListCallback(AbstractNativeRender render, FrameLayout layout) {
        super(1);
        this.this$0 = render;
        this.$layout = layout;
    }
}
