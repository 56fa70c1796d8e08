/*
 * Abstract binding for the magic-camera home layout. It holds the app bar, tabs, pager, loading
 * views and go-top button, plus the nested bindings of the two included layouts, all passed in by
 * a subclass such as FenriZaBindingImpl. inflate builds the binding for magic_fragment_main.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.camera.module.magic.databinding.MagicCameraRedCountTimeBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of the magic-camera home (magic_fragment_main): the effects panel and the red-packet
 * ball over the app bar, the tab pager below it, its loading views and the go-top button.
 */
public abstract class FenriZaBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * The view that the scroll-part panel is included into.
     */
    public final View llInclude;
    public final View backButton;
    /**
     * Nested binding of the included panel; code reaches the panel's views through it.
     */
    public final FenriZaPanelBinding fenriZaInc;
    /**
     * Nested binding of the included red-packet countdown layout.
     */
    public final MagicCameraRedCountTimeBinding fenriZaRedCount;
    public final View fenriZaHomeLoading;
    public final View fenriZaHomeLoadTip;
    public final ImageButton fenriZaHomeGoTop;
    public final ViewPager2 fenriZaHomeViewPager;
    public final TabLayout tabLayout;

    protected FenriZaBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            View llInclude, View backButton, FenriZaPanelBinding fenriZaInc, MagicCameraRedCountTimeBinding fenriZaRedCount,
            View fenriZaHomeLoading, View fenriZaHomeLoadTip, ImageButton fenriZaHomeGoTop,
            ViewPager2 fenriZaHomeViewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.llInclude = llInclude;
        this.backButton = backButton;
        this.fenriZaInc = fenriZaInc;
        this.fenriZaRedCount = fenriZaRedCount;
        this.fenriZaHomeLoading = fenriZaHomeLoading;
        this.fenriZaHomeLoadTip = fenriZaHomeLoadTip;
        this.fenriZaHomeGoTop = fenriZaHomeGoTop;
        this.fenriZaHomeViewPager = fenriZaHomeViewPager;
        this.tabLayout = tabLayout;
    }

    public static FenriZaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding built for this layout must be a FenriZaBinding, or the return throws
        // ClassCastException.
        return inflateInternal(inflater, R.layout.magic_fragment_main, root, attachToRoot, null);
    }
}
