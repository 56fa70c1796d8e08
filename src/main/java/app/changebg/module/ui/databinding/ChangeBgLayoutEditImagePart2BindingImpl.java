/*
 * Wraps the root of a layout that binds no views or variables, and adds nothing beyond
 * construction.
 */
package app.changebg.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

public class ChangeBgLayoutEditImagePart2BindingImpl extends LayoutBinding {

    public ChangeBgLayoutEditImagePart2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
