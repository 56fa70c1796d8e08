/*
 * Keeps only the root of wallpaper_ad_setting_success_dialog, as that layout binds no views or
 * variables.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of wallpaper_ad_setting_success_dialog.
 */
public class WallpaperAdSettingSuccessDialogBinding extends LayoutBinding {

    public WallpaperAdSettingSuccessDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
