/*
 * Abstract binding for a layout whose only kept view is one RecyclerView, stored as recyclerView
 * from the constructor argument. DEFAULT_VALUE is set to 0 in a static block.
 */
package app.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FenriZaHomeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Holds the view passed as fenriZaHomeRecycleView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FenriZaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView fenriZaHomeRecycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = fenriZaHomeRecycleView;
    }
}
