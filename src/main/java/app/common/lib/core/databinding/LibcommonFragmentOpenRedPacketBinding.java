package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.lottery.redpacket.common.widget.CloseView;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_fragment_open_red_packet.xml.
 */
public class LibcommonFragmentOpenRedPacketBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeView, 1);
        sViewsWithIds.put(R.id.openRedPacketAwardMoneyTv, 2);
        sViewsWithIds.put(R.id.openRedPacketTv, 3);
        sViewsWithIds.put(R.id.openRedPacketBtn, 4);
    }

    public final CloseView closeView;
    public final TextView openRedPacketAwardMoneyTv;
    public final TextView openRedPacketTv;
    public final AppCompatButton openRedPacketBtn;

    public LibcommonFragmentOpenRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.closeView = (CloseView) bindings[1];
        this.openRedPacketAwardMoneyTv = (TextView) bindings[2];
        this.openRedPacketTv = (TextView) bindings[3];
        this.openRedPacketBtn = (AppCompatButton) bindings[4];
        root.setTag(R.id.dataBinding, this);
    }
}
