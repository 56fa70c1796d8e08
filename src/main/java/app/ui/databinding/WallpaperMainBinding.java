/*
 * Concrete binding for the main wallpaper screen, which includes the network-error layout inside
 * the LinearLayout at slot 1 and holds its ErrorLayoutBinding at slot 2. The constructor maps
 * eleven slots, passes the views to MainBinding, registers the included binding as contained,
 * clears layout tags and invalidates. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each pass through to the included binding so parent and child stay in step.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

/**
 * 壁纸页面，标签页配合ViewPager2，包含网络错误布局
 */

public class WallpaperMainBinding extends MainBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Eleven slots, matching the count given to mapBindings; setIncludes says the view in slot
        // 1 contains the error layout, whose binding goes into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"wallpaper_layout_network_error"}, new int[]{2}, new int[]{R.layout.wallpaper_layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_toolbar, 3);
        sViewsWithIds.put(R.id.wallpaper_setting, 4);
        sViewsWithIds.put(R.id.wallpaper_title, 5);
        sViewsWithIds.put(R.id.wallpaper_bz_hb, 6);
        sViewsWithIds.put(R.id.wallpaper_tab, 7);
        sViewsWithIds.put(R.id.wallpaper_view_pager, 8);
        sViewsWithIds.put(R.id.wallpaper_loading, 9);
        sViewsWithIds.put(R.id.wallpaper_loading_tip, 10);
    }

    public WallpaperMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    private WallpaperMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 1 reserves local field id 0 for the included error binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (ErrorLayoutBinding) bindings[2],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (ImageView) bindings[6],
                (SpinKitView) bindings[9],
                (TextView) bindings[10],
                (ImageView) bindings[4],
                (TabLayout) bindings[7],
                (TextView) bindings[5],
                (Toolbar) bindings[3],
                (ViewPager2) bindings[8]);

        // 被包含的错误布局记录其所属的绑定
        if (this.layoutNetError != null) {
            // Must run after the super constructor has stored layoutNetError; it makes this
            // binding the owner of the child so the child's rebind requests go through the parent.
            setContainedBinding(this.layoutNetError);
        }

        this.rootLayout.setTag(null);
        this.llNetError.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    // 标记全部绑定为待刷新（含错误布局），并请求重新绑定
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, separate from bit 0x1 set by onChangeErrorLayout; hasPendingBindings
            // treats any non-zero value as pending.
            dirtyFlags = 2;

        }
        layoutNetError.invalidateAll();
        requestRebind();
    }

    // 执行绑定：清除脏标记，并立即执行错误布局的待定绑定
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Running the child's pending bindings here updates the included layout in the same pass
        // as the parent.
        layoutNetError.executePendingBindings();
    }

    // 生命周期持有者同步设置到错误布局
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNetError.setLifecycleOwner(lifecycleOwner);
    }


    // 是否还有待执行的绑定（含错误布局）
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the parent, so
        // executePendingBindings on the parent still runs when only the child is dirty.
        if (layoutNetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(ErrorLayoutBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the child sets bit 0x1 and returns true so a rebind is
                    // requested; other field ids are ignored.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
}
