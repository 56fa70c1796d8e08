/*
 * Abstract binding base for the wallpaper detail screen, holding final references to its back
 * button, progress unlock button, image views, text views, a constraint Group and a ViewPager2. A
 * subclass builds it from mapped views, and the constructor stores views as public fields after
 * ViewDataBinding is initialised. Callers normally obtain an instance through the static inflate
 * method, which asks DataBindingUtil to inflate the detail layout and returns the binding the
 * library creates for it.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

public abstract class PreviewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final PreviewProgressBtn btnAdUnlock;
    @NonNull
    public final AppCompatImageButton btnBack;
    @NonNull
    public final ImageView imgWallpaperTop;
    @NonNull
    public final TextView tvWallpaperIndex;
    @NonNull
    public final TextView tvWallpaperLike;
    @NonNull
    public final TextView tvWallpaperPreview;
    @NonNull
    public final TextView tvWallpaperTop;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView wallpaperImgInfo;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all of its referenced
     * views together.
     */
    @NonNull
    public final Group wallpaperMlGroup;
    @NonNull
    public final ViewPager2 wallpaperVp2;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The arguments are positional, so a subclass must pass each view in exactly this order; two
     * parameters of the same type swapped would still compile but bind the wrong views.
     */
    public PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PreviewProgressBtn adUnlockBtn, AppCompatImageButton btnBack, ImageView imgWallpaperTop
            , TextView title, TextView tvWallpaperIndex, TextView tvWallpaperLike, TextView tvWallpaperPreview
            , TextView tvWallpaperTop, ConstraintLayout rootLayout, AppCompatImageView wallpaperImg1
            , AppCompatImageView wallpaperImg2, ImageView wallpaperImgInfo, AppCompatImageView wallpaperImgTime
            , Group mlGroup, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdUnlock = adUnlockBtn;
        this.btnBack = btnBack;
        this.imgWallpaperTop = imgWallpaperTop;
        this.tvWallpaperIndex = tvWallpaperIndex;
        this.tvWallpaperLike = tvWallpaperLike;
        this.tvWallpaperPreview = tvWallpaperPreview;
        this.tvWallpaperTop = tvWallpaperTop;
        this.rootLayout = rootLayout;
        this.wallpaperImgInfo = wallpaperImgInfo;
        this.wallpaperMlGroup = mlGroup;
        this.wallpaperVp2 = viewPager;
    }

    public static PreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_detail, root, attachToRoot);
    }
}
