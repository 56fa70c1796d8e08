/*
 * Wraps the root of wallpaper_click_like_dialog; no views or variables are bound in that layout.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of wallpaper_click_like_dialog.
 */
public class WallpaperClickLikeDialogBinding extends LayoutBinding {

    public WallpaperClickLikeDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
