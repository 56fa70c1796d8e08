package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for the main screen layout. It holds the views that the concrete binding takes from its
 * bindings array, each assigned once in the constructor.
 */
public abstract class MainBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView bzHb;
    @NonNull
    public final SpinKitView loading;
    @NonNull
    public final TextView loadingTip;
    @NonNull
    public final ImageView setting;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Arguments are matched by position only. Swapping two of the same type, such as the
     * ImageViews bzHb and setting, still compiles but binds the wrong view to each field.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ErrorLayoutBinding errorLayout, ConstraintLayout rootLayout, LinearLayout contentLayout,
                          ImageView bzHb, SpinKitView loading, TextView loadingTip, ImageView setting, TabLayout tab,
                          TextView title, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bzHb = bzHb;
        this.loading = loading;
        this.loadingTip = loadingTip;
        this.setting = setting;
        this.tab = tab;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
