/*
 * Holds the change-background screen's bound views. The constructor takes the error layout's
 * nested binding, its container, the tab strip and the pager, and keeps each in a final field that
 * is set once.
 */
package app.background.change.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.camera.ui.dialog.databinding.ChangeBgLayoutNetworkErrorBinding;

/**
 * Binding of change_bg_activity_main: the tabs, their pager and the network error layout.
 */
public abstract class ChangeBgBinding extends ViewDataBinding {
    public final ChangeBgLayoutNetworkErrorBinding layoutNetError;
    public final LinearLayout llNetError;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, and the rest are
     * the views to keep.
     */
    protected ChangeBgBinding(Object bindingComponent, View root, int localFieldCount,
            ChangeBgLayoutNetworkErrorBinding layoutNetError, LinearLayout llNetError, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.layoutNetError = layoutNetError;
        this.llNetError = llNetError;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
