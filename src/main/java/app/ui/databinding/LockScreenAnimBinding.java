/*
 * Concrete binding for a layout holding a Lottie animation view and a title text view over a
 * ConstraintLayout root. The public constructor collects the views with mapBindings and hands them
 * to the LottieTextBinding parent, then tags the root and calls invalidateAll. One dirty flag
 * tracks state: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. No variables are observed, so field changes never
 * mark it dirty.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 锁屏动画lottie和标题文案
 */

public class LockScreenAnimBinding extends LottieTextBinding {

    /**
     * Maps view ids to slots in the array mapBindings fills: the animation view to 1 and the title
     * to 2, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.lockScreenAnim, 1);
        sViewsWithIds.put(R.id.tipsTitle, 2);
    }

    public LockScreenAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LockScreenAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1],
                (AppCompatTextView) bindings[2]
        );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
