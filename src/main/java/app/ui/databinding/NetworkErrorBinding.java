/*
 * Data binding for a network-error layout that has no bound variables: it maps the root linear
 * layout and a refresh button, then only tracks whether a binding pass is pending. mDirtyFlags is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import cn.zrandroidlc.yeuctssonar.jb.R;

public class NetworkErrorBinding extends ErrorLayoutBinding {

    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 of the bindings array holds the refresh button and slot 0 holds the root, so
        // mapBindings is asked for 2 slots.
        viewIdMap.put(R.id.btn_refresh_network, 1);
    }
    public long mDirtyFlags = -1L;

    public NetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // 视图只映射一次，再交给实际的构造方法
    private NetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so hasPendingBindings returns true until
            // executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
