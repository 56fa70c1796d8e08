/*
 * Wraps the root of camera_ad_style2; no views or variables are bound, so LayoutBinding's no-op
 * methods apply.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of camera_ad_style2.
 */
public class CameraAdStyle2Binding extends LayoutBinding {

    public CameraAdStyle2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
