/*
 * Base binding of pcs_dialog_setting: the constructor looks up the spinner, the success image and
 * the text under the root by id. inflate hands the layout to DataBindingUtil, which builds the
 * binding for it.
 */
package app.camera.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import app.camera.ui.dialog.databinding.LayoutBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Base binding of pcs_dialog_setting, the call-show setting dialog: its spinner, success image and
 * text.
 */
public abstract class PcsDialogSettingBinding extends LayoutBinding {
    public final View pcsLoading;
    public final ImageView pcsSuccessImg;
    public final TextView pcsLoadingText;

    protected PcsDialogSettingBinding(Object component, View root) {
        super(component, root);
        // findViewById returns null when the id is not in the inflated layout, so each of these
        // fields may be null.
        pcsLoading = root.findViewById(R.id.pcs_loading);
        pcsSuccessImg = root.findViewById(R.id.pcs_success_img);
        pcsLoadingText = root.findViewById(R.id.pcs_loading_text);
    }

    public static PcsDialogSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The binding built for this layout must be a PcsDialogSettingBinding, or the return
        // throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.pcs_dialog_setting, parent, attach);
    }
}
