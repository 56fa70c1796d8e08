/*
 * Binds the panel layout: five ids fill slots 1 to 5 of a six-slot mapBindings array. Slot 0, the
 * root ConstraintLayout, is also passed to the base constructor, which stores it as rootLayout. No
 * variables are observed, so the dirty flag only marks a pending rebind.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class FenriZaPanelBindingImpl extends FenriZaPanelBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fenriZaAutoInsetView, 1);
        sViewsWithIds.put(R.id.magic_camera_title, 2);
        sViewsWithIds.put(R.id.fenriZaList, 3);
        sViewsWithIds.put(R.id.fenriZaTv, 4);
        sViewsWithIds.put(R.id.fenriZaMore, 5);
    }


    public long dirtyFlags = -1L;
    public FenriZaPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FenriZaPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reorders slots into the base parameter order. Slot 5 (fenriZaMore) lands
        // in the title field, and slot 2 (magic_camera_title) is passed as fenriZaTitle, which the
        // base class does not keep.
        super(bindingComponent, root, 0
                , (AutoInsetView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );

        // rootLayout was already set by the base constructor from slot 0, so it is non-null by
        // this point and its tag can be cleared.
        this.rootLayout.setTag(null);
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
