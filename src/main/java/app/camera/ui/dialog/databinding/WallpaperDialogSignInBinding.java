/*
 * Keeps the root of wallpaper_dialog_sign_in, a layout whose views and variables are not bound.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of wallpaper_dialog_sign_in.
 */
public class WallpaperDialogSignInBinding extends LayoutBinding {

    public WallpaperDialogSignInBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
