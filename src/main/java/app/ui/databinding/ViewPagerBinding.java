/*
 * Abstract data-binding base exposing a single ViewPager2. Concrete subclasses pass the pager in
 * through the constructor; callers get an instance from inflate, which has DataBindingUtil inflate
 * the play layout and return the binding registered for that layout, attached to root only when
 * attachToRoot is true.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.zrandroidlc.yeuctssonar.jb.R;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    @NonNull
    public final ViewPager2 vp2PlayView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vp2PlayView = viewPager;
    }

    public static ViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_play, root, attachToRoot);
    }
}
