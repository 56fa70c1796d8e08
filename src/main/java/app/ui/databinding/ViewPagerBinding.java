package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for a layout whose only bound child is a ViewPager2. The subclass supplies it from its
 * bindings array.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    @NonNull
    public final ViewPager2 viewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
