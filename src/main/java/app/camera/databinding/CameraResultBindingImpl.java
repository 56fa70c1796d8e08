/*
 * Binds the camera result layout to its views. Twelve ids map to slots 1 to 12 of a 13-slot
 * mapBindings array, and the constructor casts each slot and passes it to CameraResultBaseBinding.
 * Slot 0 becomes the root ConstraintLayout, which is kept here. Nothing is observed, so the only
 * state is dirtyFlags: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings
 * resets it to 0 under the same lock.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import androidx.databinding.DataBindingComponent;

public class CameraResultBindingImpl extends CameraResultBaseBinding  {

    /**
     * With slot 0 reserved for the root, these twelve entries give the 13-slot array requested
     * below. The slot numbers need not follow the base constructor's parameter order, because the
     * super call reorders them: slot 12, the ad FrameLayout, goes first.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraResultIv, 1);
        sViewsWithIds.put(R.id.cameraResultBackIv, 2);
        sViewsWithIds.put(R.id.cameraResultRightIv, 3);
        sViewsWithIds.put(R.id.cameraResultTipsTitle, 4);
        sViewsWithIds.put(R.id.cameraResultTipsSubTitle, 5);
        sViewsWithIds.put(R.id.cameraResultLookVideoBtn, 6);
        sViewsWithIds.put(R.id.cameraResultTipsGroup, 7);
        sViewsWithIds.put(R.id.cameraResultList, 8);
        sViewsWithIds.put(R.id.cameraResultSaveBtn, 9);
        sViewsWithIds.put(R.id.cameraResultShareBtn, 10);
        sViewsWithIds.put(R.id.cameraResultBtnGroup, 11);
        sViewsWithIds.put(R.id.cameraResultAd, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;


    public long dirtyFlags = -1L;
    public CameraResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CameraResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[12]
                , (AppCompatImageButton) bindings[2]
                , (Group) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[8]
                , (AppCompatButton) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatButton) bindings[9]
                , (AppCompatButton) bindings[10]
                , (Group) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding so the data binding library
        // can later find the binding from the view.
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
            // Clears every flag. With no variables bound there are no view updates to make, so
            // hasPendingBindings returns false from here until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
