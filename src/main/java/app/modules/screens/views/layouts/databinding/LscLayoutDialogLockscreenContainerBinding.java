/*
 * Wraps the root of the dialog lock screen container layout with no view fields, passing the
 * component and root to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of lsc__layout_dialog_lockscreen_container.
 */
public class LscLayoutDialogLockscreenContainerBinding extends LayoutBinding {

    public LscLayoutDialogLockscreenContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
