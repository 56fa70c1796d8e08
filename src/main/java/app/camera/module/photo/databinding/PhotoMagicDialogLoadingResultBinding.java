/*
 * Keeps just the root view of its layout, because no views or variables are bound and
 * LayoutBinding supplies the rest.
 */
package app.camera.module.photo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

public class PhotoMagicDialogLoadingResultBinding extends LayoutBinding {

    public PhotoMagicDialogLoadingResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
