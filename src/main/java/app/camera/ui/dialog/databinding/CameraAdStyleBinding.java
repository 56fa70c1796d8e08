/*
 * Keeps the root of camera_ad_style and nothing else, because the layout has no bound views or
 * variables.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of camera_ad_style.
 */
public class CameraAdStyleBinding extends LayoutBinding {

    public CameraAdStyleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
