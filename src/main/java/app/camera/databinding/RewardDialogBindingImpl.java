/*
 * Binds the reward dialog layout to its views. Five ids fill slots 1 to 5 of a six-slot
 * mapBindings array, those views go to the base constructor, and slot 0 becomes the CardView root
 * kept in cardView. The layout observes no variables, so dirtyFlags only marks that a rebind is
 * pending between invalidateAll and executeBindings.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import androidx.databinding.DataBindingComponent;

public class RewardDialogBindingImpl extends RewardDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardImgBg, 1);
        sViewsWithIds.put(R.id.rewardTextTip1, 2);
        sViewsWithIds.put(R.id.rewardTextTip2, 3);
        sViewsWithIds.put(R.id.rewardBtnCancel, 4);
        sViewsWithIds.put(R.id.rewardBtnOK, 5);
    }
    // views
    @NonNull
    public final CardView cardView;


    public long dirtyFlags = -1L;
    public RewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5, the cancel and OK buttons, go first to match the base parameter order.
        // They are followed by the image in slot 1 and the tips in slots 2 and 3.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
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
            // Always false: with a local field count of 0 nothing is observed, so no field change
            // can mark this binding dirty.
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
