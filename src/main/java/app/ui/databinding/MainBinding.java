/*
 * Abstract binding base for the main wallpaper screen, holding public final references to its
 * toolbar, tabs, pager, loading indicator and tip, settings and image views, root, and an included
 * error-layout binding. Subclasses map the inflated views and pass them in through the
 * constructor, which stores them once ViewDataBinding is set up. The static inflate method is the
 * usual entry point: DataBindingUtil inflates the layout resource and returns the binding class
 * the library registered for it, typed as this class.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ErrorLayoutBinding layoutNetError;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout llNetError;
    @NonNull
    public final ImageView wallpaperBzHb;
    @NonNull
    public final SpinKitView wallpaperLoading;
    @NonNull
    public final TextView wallpaperLoadingTip;
    @NonNull
    public final ImageView wallpaperSetting;
    @NonNull
    public final TabLayout wallpaperTab;
    @NonNull
    public final Toolbar wallpaperToolbar;
    @NonNull
    public final ViewPager2 wallpaperViewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ErrorLayoutBinding errorLayout, ConstraintLayout rootLayout, LinearLayout contentLayout,
                          ImageView bzHb, SpinKitView loading, TextView loadingTip, ImageView setting, TabLayout tab,
                          TextView title, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNetError = errorLayout;
        this.rootLayout = rootLayout;
        this.llNetError = contentLayout;
        this.wallpaperBzHb = bzHb;
        this.wallpaperLoading = loading;
        this.wallpaperLoadingTip = loadingTip;
        this.wallpaperSetting = setting;
        this.wallpaperTab = tab;
        this.wallpaperToolbar = toolbar;
        this.wallpaperViewPager = viewPager;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
     * root may be null only when it is false.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_main, root, attachToRoot);
    }
}
