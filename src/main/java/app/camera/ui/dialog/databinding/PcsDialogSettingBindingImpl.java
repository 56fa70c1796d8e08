/*
 * Concrete binding for pcs_dialog_setting; it only forwards the component and root to
 * PcsDialogSettingBinding's constructor.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.core.ui.databinding.PcsDialogSettingBinding;

/**
 * Binding of pcs_dialog_setting.
 */
public class PcsDialogSettingBindingImpl extends PcsDialogSettingBinding {

    public PcsDialogSettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
