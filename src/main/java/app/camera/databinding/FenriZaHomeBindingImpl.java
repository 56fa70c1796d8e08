/*
 * Binds the home layout to its single list view. The id table puts the RecyclerView in slot 1, and
 * mapBindings fills a two-slot array. Slot 1 goes to the base class and slot 0 becomes the root
 * ConstraintLayout. With no observed variables, the dirty flag only tracks a pending rebind, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import androidx.databinding.DataBindingComponent;

public class FenriZaHomeBindingImpl extends FenriZaHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id magic_camera_home_recycle_view fills slot 1, which the base class stores as
        // recyclerView.
        sViewsWithIds.put(R.id.magic_camera_home_recycle_view, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;


    public long dirtyFlags = -1L;
    public FenriZaHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FenriZaHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so that the rebind is requested only after every view field is set.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
