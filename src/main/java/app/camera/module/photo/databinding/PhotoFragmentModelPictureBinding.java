/*
 * Holds only the root of a layout that binds nothing, and relies on LayoutBinding for its empty
 * binding methods.
 */
package app.camera.module.photo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

public class PhotoFragmentModelPictureBinding extends LayoutBinding {

    public PhotoFragmentModelPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
