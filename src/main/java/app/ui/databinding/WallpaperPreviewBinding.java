/*
 * Concrete binding for the wallpaper detail screen: it maps fifteen slots, the root at 0 and
 * fourteen views with ids at 1 to 14, and hands them to PreviewBinding in that class's constructor
 * order. It keeps no root field of its own, using the rootLayout the parent stored. A dirty flag
 * drives rebinding: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it; with no observed fields, onFieldChange never sets it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

/**
 * 壁纸预览页
 */

public class WallpaperPreviewBinding extends PreviewBinding {

    /**
     * Slot numbers are positions in the array mapBindings fills; the constructor below reads each
     * slot by number, so renumbering here must be matched there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.wallpaper_vp2, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.wallpaper_img_info, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.img_wallpaper_top, 5);
        sViewsWithIds.put(R.id.tv_wallpaper_index, 6);
        sViewsWithIds.put(R.id.tv_wallpaper_top, 7);
        sViewsWithIds.put(R.id.tv_wallpaper_like, 8);
        sViewsWithIds.put(R.id.tv_wallpaper_preview, 9);
        sViewsWithIds.put(R.id.btn_ad_unlock, 10);
        sViewsWithIds.put(R.id.wallpaper_img_time, 11);
        sViewsWithIds.put(R.id.wallpaper_img1, 12);
        sViewsWithIds.put(R.id.wallpaper_img2, 13);
        sViewsWithIds.put(R.id.wallpaper_ml_group, 14);
    }

    public WallpaperPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private WallpaperPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PreviewBinding's parameter order rather than slot order, for example
        // the progress button from slot 10 comes first and the pager from slot 1 comes last.
        super(bindingComponent, root, 0, (PreviewProgressBtn) bindings[10],
                (AppCompatImageButton) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (ImageView) bindings[3],
                (AppCompatImageView) bindings[11]
                , (Group) bindings[14]
                , (ViewPager2) bindings[1]);


        // rootLayout is available here only because the super constructor has already assigned it
        // from slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    // 标记全部绑定为待刷新，并请求重新绑定
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;

        }
        requestRebind();
    }

    // 执行绑定：清除脏标记
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // 是否还有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
