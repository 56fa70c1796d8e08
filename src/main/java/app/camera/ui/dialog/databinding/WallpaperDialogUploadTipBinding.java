/*
 * Wraps the root of wallpaper_dialog_upload_tip; nothing in that layout is bound, so nothing ever
 * updates.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of wallpaper_dialog_upload_tip.
 */
public class WallpaperDialogUploadTipBinding extends LayoutBinding {

    public WallpaperDialogUploadTipBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
