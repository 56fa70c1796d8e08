/*
 * Wraps the root of change_bg_handle_image_ani_dialog, a layout with no bound views or variables.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of change_bg_handle_image_ani_dialog.
 */
public class ChangeBgHandleImageAniDialogBinding extends LayoutBinding {

    public ChangeBgHandleImageAniDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
