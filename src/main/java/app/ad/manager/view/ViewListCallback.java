package app.ad.manager.view;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import oo0ooO.oOooooo0;
import oo0ooO.ooOOooO.O00Oo0O.oo0O00oO;
import oo0ooO.ooOOooO.ooOOOO.o00ooo0;

/**
 * Passes the view list it receives to the render's bindClickViews, together with the layout
 * captured at construction. It always returns the unit value.
 */
public final class ViewListCallback extends o00ooo0 implements oo0O00oO<List<? extends View>, oOooooo0> {
    public final FrameLayout $layout;
    public final AbstractNativeRender this$0;

    @Override
    public Object o0ooooo(Object value) {
        List list = (List) value;
        this.this$0.bindClickViews(this.$layout, list);
        return oOooooo0.o0000oo;
    }

    public ViewListCallback(AbstractNativeRender render, FrameLayout layout) {
        super(1);
        this.this$0 = render;
        this.$layout = layout;
    }
}
