package app.scenes.core.mvvm.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the scenes' bindings, which hold views only (no variables, nothing to rebind). The
 * root keeps its binding, as a generated binding does.
 */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
