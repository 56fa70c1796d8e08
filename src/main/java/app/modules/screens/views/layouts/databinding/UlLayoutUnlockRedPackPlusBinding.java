/*
 * Wraps the root of the unlock red pack layout and adds no view fields of its own, handing the
 * component and root to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of ul__layout_unlock_red_pack_plus.
 */
public class UlLayoutUnlockRedPackPlusBinding extends LayoutBinding {

    public UlLayoutUnlockRedPackPlusBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
