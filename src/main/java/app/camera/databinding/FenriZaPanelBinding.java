/*
 * Abstract binding for the panel layout. The constructor takes six views but keeps three: the list
 * as recyclerView, the fenriZaMore text view as title, and the root ConstraintLayout. The inset
 * view and the other two text views are accepted without being stored.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class FenriZaPanelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FenriZaPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView fenriZaAutoInsetView
        , RecyclerView fenriZaList
        , TextView fenriZaMore
        , ConstraintLayout rootLayout
        , TextView fenriZaTitle
        , TextView fenriZaTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = fenriZaList;
        // title holds the view passed as fenriZaMore, not fenriZaTitle.
        this.title = fenriZaMore;
        // Holds the root layout passed in by the subclass from mapBindings slot 0.
        this.rootLayout = rootLayout;
    }
}
