/*
 * Binds the camera recommend layout to its views. A static table maps seven view ids to slots 1 to
 * 7, and the constructor has mapBindings fill an eight-slot array from the inflated root. It hands
 * the cast views to the base class, and slot 0 becomes the root ConstraintLayout. The layout
 * observes no variables, so the dirty flag only records whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import androidx.databinding.DataBindingComponent;

public class CameraRecommendBindingImpl extends CameraRecommendBinding  {

    /**
     * Each id's value is its slot in the mapBindings array. Slot 0 stays free for the root, so the
     * array size of 8 is the seven entries plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_recommend_head_bg, 1);
        sViewsWithIds.put(R.id.camera_recommend_close, 2);
        sViewsWithIds.put(R.id.camera_recommend_text1, 3);
        sViewsWithIds.put(R.id.camera_recommend_text2, 4);
        sViewsWithIds.put(R.id.camera_recommend_text3, 5);
        sViewsWithIds.put(R.id.camera_recommend_ad_count, 6);
        sViewsWithIds.put(R.id.fenriZaList, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1L;
    public CameraRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CameraRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[7]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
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
