/*
 * Keeps just the root of its layout, because no views or variables are bound there.
 */
package app.changebg.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

public class ChangeBgFragmentModelShowBindingImpl extends LayoutBinding {

    public ChangeBgFragmentModelShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
