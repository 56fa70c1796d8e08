package app.common.lottery.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.common.lottery.redpacket.widget.GoldView;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_fragment_lottery_red_packet_suc.xml.
 */
public class LotteryRedPacketSucBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.goldView, 2);
        sViewsWithIds.put(R.id.numTv, 3);
        sViewsWithIds.put(R.id.openBtn, 4);
    }

    public final TextView closeBtn;
    public final GoldView goldView;
    public final TextView numTv;
    public final Button openBtn;

    public LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.closeBtn = (TextView) bindings[1];
        this.goldView = (GoldView) bindings[2];
        this.numTv = (TextView) bindings[3];
        this.openBtn = (Button) bindings[4];
        root.setTag(R.id.dataBinding, this);
    }
}
