/*
 * Wraps the unlock ad video layout's root with no view fields, passing the component and root
 * straight to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of ul__layout_unlock_ad_video.
 */
public class UlLayoutUnlockAdVideoBinding extends LayoutBinding {

    public UlLayoutUnlockAdVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
