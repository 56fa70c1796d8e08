/*
 * Concrete binding for a list layout: a ConstraintLayout root holding one RecyclerView that the
 * RecyclerViewBinding parent exposes. The public constructor maps two views, the root at slot 0
 * and the list at slot 1, then clears the root's layout tag, tags the root with this binding and
 * invalidates. invalidateAll sets the dirty flag to 1 and requests a rebind; executeBindings sets
 * it back to 0, so hasPendingBindings is true between those two calls.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * 通用的列表
 */

public class RecyclerBinding extends RecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * The layout observes no variables (field count 0), so every change report is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
