/*
 * Concrete binding for a LinearLayout with four text views, which it passes to the
 * TextViewsBinding parent. The public constructor gathers five views with mapBindings, the root at
 * slot 0 and the text views at 1 to 4, then tags the root and invalidates. Dirty tracking is one
 * long: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings is true only while it is non-zero.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * 锁屏设置，锁屏或桌面 锁屏并桌面
 */

public class LockScreenBinding extends TextViewsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_screen, 1);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_desktop, 2);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_screen_and_desktop, 3);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_cancel, 4);
    }

    public LockScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the text views in the order slot 4, 2, 1, 3, not in slot order;
        // reordering these arguments would hand each parent field a different view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker mapBindings read; the keyed tag
        // on the next line lets the binding be found from the view.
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
