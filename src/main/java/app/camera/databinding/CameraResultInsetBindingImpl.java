/*
 * Binds the result fragment layout, which includes the result layout as a child binding.
 * mapBindings fills four slots: 0 the root, 1 the scroll view, 2 the included binding and 3 the
 * inset view. The child binding is registered as observed local field 0, and each lifecycle method
 * also reaches it. invalidateAll and setLifecycleOwner pass through to the child,
 * hasPendingBindings also asks the child, and executeBindings runs the child after clearing its
 * own flags.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CameraResultInsetBindingImpl extends CameraResultInsetBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 4 to match the mapBindings array. setIncludes says the view in
        // slot 1 holds one magic_layout_result include, whose binding goes to slot 2.
        INCLUDES =
            new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
            1
            ,new String[] {"magic_layout_result"}
            ,new int[] {2}
            ,new int[] {R.layout.magic_layout_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraResultInsetView, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;


    public long dirtyFlags = -1L;
    public CameraResultInsetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }
    private CameraResultInsetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // setContainedBinding then registers. Its changes therefore arrive in onFieldChange with
        // localFieldId 0.
        super(bindingComponent, root, 1
                , (CameraResultBaseBinding) bindings[2]
                , (AutoInsetView) bindings[3]
        );
        setContainedBinding(this.resultBinding);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a change of the included binding.
                // A child change after this call leaves 0x2 | 0x1 = 0x3.
                dirtyFlags = 0x2L;
        }
        resultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (resultBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultBinding((CameraResultBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultBinding(CameraResultBaseBinding ResultBinding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared, so one
        // executeBindings on the parent also brings the child up to date.
        executeBindingsOn(resultBinding);
    }
}
