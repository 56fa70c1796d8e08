/*
 * Binds the reissue-card dialog layout's views to typed fields. A static table maps five view ids
 * to slots 1 to 5 of the array returned by mapBindings. The constructor casts each slot to its
 * field's type and reads slot 0, which no id fills, as the root layout. It then tags the root with
 * this binding.
 */
package app.lib.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_dialog_card_reissue.xml.
 */
public class ReissueCardBinding extends LayoutBinding {
    /**
     * Shared by all instances and filled once in the static block. Each slot number must match the
     * index the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reissueClose, 1);
        sViewsWithIds.put(R.id.reissueAwardTv, 2);
        sViewsWithIds.put(R.id.reissueTips, 3);
        sViewsWithIds.put(R.id.reissueBtnIv, 4);
        sViewsWithIds.put(R.id.reissueBtnTv, 5);
    }

    public final ConstraintLayout reissueRoot;
    public final TextView reissueClose;
    public final TextView reissueAwardTv;
    public final TextView reissueTips;
    public final AppCompatImageView reissueBtnIv;
    public final AppCompatTextView reissueBtnTv;

    public ReissueCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 6 is the slot count, 0 to 5, so it must be larger than the highest slot in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        // Each cast throws ClassCastException if the layout's view at that slot changes type.
        this.reissueRoot = (ConstraintLayout) bindings[0];
        this.reissueClose = (TextView) bindings[1];
        this.reissueAwardTv = (TextView) bindings[2];
        this.reissueTips = (TextView) bindings[3];
        this.reissueBtnIv = (AppCompatImageView) bindings[4];
        this.reissueBtnTv = (AppCompatTextView) bindings[5];
        // Stores this binding on the root under R.id.dataBinding, so that it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
    }
}
