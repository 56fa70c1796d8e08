/*
 * Shares its simple name with the base class in app.camera.lib.main.databinding, so the base is
 * named in full; it adds nothing beyond the constructor.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of preview_view_progress_btn.
 */
public class PreviewViewProgressBtnBinding extends app.camera.lib.main.databinding.PreviewViewProgressBtnBinding {

    public PreviewViewProgressBtnBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
