package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.core.ui.databinding.PcsDialogSettingBinding;

/**
 * Binding of pcs_dialog_setting.
 */
public class PcsDialogSettingBinding2 extends PcsDialogSettingBinding {

    public PcsDialogSettingBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
