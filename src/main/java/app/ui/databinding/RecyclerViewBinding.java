/*
 * Abstract data-binding base exposing one RecyclerView, which its constructor stores after
 * ViewDataBinding has taken the binding component, root view and observed-field count.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
