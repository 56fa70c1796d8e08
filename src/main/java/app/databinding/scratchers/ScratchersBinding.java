/*
 * Abstract data-binding base for the scratch-card layout that only forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding.scratchers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScratchersBinding extends ViewDataBinding {

    public ScratchersBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
