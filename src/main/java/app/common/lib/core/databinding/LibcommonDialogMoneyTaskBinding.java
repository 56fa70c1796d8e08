package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_dialog_money_task.xml.
 */
public class LibcommonDialogMoneyTaskBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogMoneyTaskClose, 1);
        sViewsWithIds.put(R.id.dialogMoneyTaskTv, 2);
        sViewsWithIds.put(R.id.dialogMoneyTaskBtn, 3);
    }

    public final LinearLayout dialogMoneyTaskRoot;
    public final TextView dialogMoneyTaskClose;
    public final TextView dialogMoneyTaskTv;
    public final AppCompatButton dialogMoneyTaskBtn;

    public LibcommonDialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.dialogMoneyTaskRoot = (LinearLayout) bindings[0];
        this.dialogMoneyTaskClose = (TextView) bindings[1];
        this.dialogMoneyTaskTv = (TextView) bindings[2];
        this.dialogMoneyTaskBtn = (AppCompatButton) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }
}
