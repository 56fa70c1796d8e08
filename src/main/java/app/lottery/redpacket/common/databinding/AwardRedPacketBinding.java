/*
 * Binds the award red-packet dialog layout's views to typed fields. A static table maps five view
 * ids to slots 1 to 5 of the array returned by mapBindings. Slot 0, which no id fills, is read as
 * the root layout. After the fields are set, the root is tagged with this binding.
 */
package app.lottery.redpacket.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.lottery.redpacket.common.widget.CloseView;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_dialog_award_red_packet.xml.
 */
public class AwardRedPacketBinding extends LayoutBinding {
    /**
     * Shared by all instances and filled once in the static block. Each slot number must match the
     * index the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeView, 1);
        sViewsWithIds.put(R.id.moneyView, 2);
        sViewsWithIds.put(R.id.subTitleView, 3);
        sViewsWithIds.put(R.id.openIv, 4);
        sViewsWithIds.put(R.id.bottomTipsView, 5);
    }

    public final ConstraintLayout awardRoot;
    public final CloseView closeView;
    public final TextView moneyView;
    public final TextView subTitleView;
    public final AppCompatImageView openIv;
    public final TextView bottomTipsView;

    public AwardRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 6 is the slot count, 0 to 5, so it must stay larger than the highest slot in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        // Each cast throws ClassCastException if the layout's view at that slot changes type, for
        // example if closeView stops being a CloseView.
        this.awardRoot = (ConstraintLayout) bindings[0];
        this.closeView = (CloseView) bindings[1];
        this.moneyView = (TextView) bindings[2];
        this.subTitleView = (TextView) bindings[3];
        this.openIv = (AppCompatImageView) bindings[4];
        this.bottomTipsView = (TextView) bindings[5];
        // Stores this binding on the root under R.id.dataBinding, so that it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
    }
}
