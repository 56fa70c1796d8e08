package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of layouts that bind no variables: nothing is ever pending.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(Object component, View root) {
        super(component, root, 0);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
