/*
 * Wraps the root of the charge lock screen container layout and adds no view fields, so the
 * component and root go straight to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of lsc__layout_battery_charge_lockscreen_container.
 */
public class LscLayoutBatteryChargeLockscreenContainerBinding extends LayoutBinding {

    public LscLayoutBatteryChargeLockscreenContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
