/*
 * Holds just the root of change_bg_dialog_image_error, since nothing in that layout is bound.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of change_bg_dialog_image_error.
 */
public class ChangeBgDialogImageErrorBinding extends LayoutBinding {

    public ChangeBgDialogImageErrorBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
