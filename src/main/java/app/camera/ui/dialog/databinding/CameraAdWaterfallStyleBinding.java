/*
 * Wraps the root of camera_ad_waterfall_style, a layout that binds nothing, and relies on
 * LayoutBinding for the rest.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of camera_ad_waterfall_style.
 */
public class CameraAdWaterfallStyleBinding extends LayoutBinding {

    public CameraAdWaterfallStyleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
