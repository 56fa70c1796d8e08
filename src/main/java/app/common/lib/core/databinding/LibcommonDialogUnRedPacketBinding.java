package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.common.lib.core.widget.MoneyProgressView;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_dialog_un_red_packet.xml.
 */
public class LibcommonDialogUnRedPacketBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogUnRedPacketClose, 1);
        sViewsWithIds.put(R.id.dialogUnRedPacketContentTv, 2);
        sViewsWithIds.put(R.id.dialogUnRedPacketProgressView, 3);
        sViewsWithIds.put(R.id.dialogUnRedPacketTipTv, 4);
        sViewsWithIds.put(R.id.dialogUnRedPacketBtn, 5);
    }

    public final TextView dialogUnRedPacketClose;
    public final TextView dialogUnRedPacketContentTv;
    public final MoneyProgressView dialogUnRedPacketProgressView;
    public final TextView dialogUnRedPacketTipTv;
    public final AppCompatButton dialogUnRedPacketBtn;

    public LibcommonDialogUnRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.dialogUnRedPacketClose = (TextView) bindings[1];
        this.dialogUnRedPacketContentTv = (TextView) bindings[2];
        this.dialogUnRedPacketProgressView = (MoneyProgressView) bindings[3];
        this.dialogUnRedPacketTipTv = (TextView) bindings[4];
        this.dialogUnRedPacketBtn = (AppCompatButton) bindings[5];
        root.setTag(R.id.dataBinding, this);
    }
}
