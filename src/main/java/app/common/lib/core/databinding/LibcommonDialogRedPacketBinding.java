package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_dialog_red_packet.xml.
 */
public class LibcommonDialogRedPacketBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogRedPacketClose, 1);
        sViewsWithIds.put(R.id.dialogRedPacketMoneyTv, 2);
        sViewsWithIds.put(R.id.dialogRedPacketTotalTv, 3);
        sViewsWithIds.put(R.id.dialogRedPacketBtn, 4);
    }

    public final TextView dialogRedPacketClose;
    public final TextView dialogRedPacketMoneyTv;
    public final TextView dialogRedPacketTotalTv;
    public final AppCompatButton dialogRedPacketBtn;

    public LibcommonDialogRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.dialogRedPacketClose = (TextView) bindings[1];
        this.dialogRedPacketMoneyTv = (TextView) bindings[2];
        this.dialogRedPacketTotalTv = (TextView) bindings[3];
        this.dialogRedPacketBtn = (AppCompatButton) bindings[4];
        root.setTag(R.id.dataBinding, this);
    }
}
