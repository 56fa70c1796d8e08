/*
 * Holds just the root of wallpaper_dialog_change_luck, with the binding methods inherited as
 * no-ops.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of wallpaper_dialog_change_luck.
 */
public class WallpaperDialogChangeLuckBinding extends LayoutBinding {

    public WallpaperDialogChangeLuckBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
