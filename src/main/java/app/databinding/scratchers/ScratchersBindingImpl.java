/*
 * Concrete data binding for a layout whose only bound view is a root ConstraintLayout and which
 * declares no variables. The constructor maps that view, tags the root with this binding and marks
 * everything dirty. invalidateAll sets the single dirty bit and requests a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether it is still set. Every access to
 * dirtyFlags is synchronized on the instance.
 */
package app.databinding.scratchers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

public class ScratchersBindingImpl extends ScratchersBinding   {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * Starts with all bits set; the constructor's invalidateAll call then narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public ScratchersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
        );
        // Collects one view from root into an array, and index 0 holds the root ConstraintLayout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, executing bindings only means clearing
            // the dirty bit.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

}
