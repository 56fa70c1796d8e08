/*
 * Keeps just the root view of its layout, with no bound views or variables to update.
 */
package app.changebg.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

public class ChangeBgLayoutEditImagePart3BindingImpl extends LayoutBinding {

    public ChangeBgLayoutEditImagePart3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
