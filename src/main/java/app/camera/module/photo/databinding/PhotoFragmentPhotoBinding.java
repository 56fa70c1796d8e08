/*
 * Wraps the root of a layout with no bound views or variables, and adds nothing beyond
 * construction.
 */
package app.camera.module.photo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

public class PhotoFragmentPhotoBinding extends LayoutBinding {

    public PhotoFragmentPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
