/*
 * Wraps the empty screen layout's root and adds no view fields, passing the component and root
 * straight to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of ec__layout_empty_screen.
 */
public class EcLayoutEmptyScreenBinding extends LayoutBinding {

    public EcLayoutEmptyScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
