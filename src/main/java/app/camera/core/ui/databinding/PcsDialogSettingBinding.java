package app.camera.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Base binding of pcs_dialog_setting, the call-show setting dialog: its spinner, success image and
 * text.
 */
public abstract class PcsDialogSettingBinding extends ViewDataBinding {
    public final View pcsLoading;
    public final ImageView pcsSuccessImg;
    public final TextView pcsLoadingText;

    protected PcsDialogSettingBinding(Object component, View root) {
        super(component, root, 0);
        pcsLoading = root.findViewById(R.id.pcs_loading);
        pcsSuccessImg = root.findViewById(R.id.pcs_success_img);
        pcsLoadingText = root.findViewById(R.id.pcs_loading_text);
    }

    public static PcsDialogSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.pcs_dialog_setting, parent, attach);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
