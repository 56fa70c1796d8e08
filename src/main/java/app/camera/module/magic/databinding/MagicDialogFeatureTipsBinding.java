/*
 * Binding of the feature-tips dialog layout that keeps no views; it only hands the component and
 * the root to LayoutBinding.
 */
package app.camera.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

public class MagicDialogFeatureTipsBinding extends LayoutBinding {

    public MagicDialogFeatureTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
