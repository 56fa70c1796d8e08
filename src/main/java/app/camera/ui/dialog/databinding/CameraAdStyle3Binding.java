/*
 * Holds only the root of camera_ad_style3, whose layout binds nothing, with binding methods
 * inherited as no-ops.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of camera_ad_style3.
 */
public class CameraAdStyle3Binding extends LayoutBinding {

    public CameraAdStyle3Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
