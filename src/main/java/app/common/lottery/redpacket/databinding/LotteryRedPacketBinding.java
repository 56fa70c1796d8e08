package app.common.lottery.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_fragment_lottery_red_packet.xml.
 */
public class LotteryRedPacketBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rewardBtn, 1);
        sViewsWithIds.put(R.id.lotteryRedPacketOpenBtn, 2);
    }

    public final TextView rewardBtn;
    public final ImageView lotteryRedPacketOpenBtn;

    public LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.rewardBtn = (TextView) bindings[1];
        this.lotteryRedPacketOpenBtn = (ImageView) bindings[2];
        root.setTag(R.id.dataBinding, this);
    }
}
