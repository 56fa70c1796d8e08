/*
 * Holds only the root of wallpaper_setting_dialog, relying on LayoutBinding for its empty binding
 * methods.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of wallpaper_setting_dialog.
 */
public class WallpaperSettingDialogBinding extends LayoutBinding {

    public WallpaperSettingDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
