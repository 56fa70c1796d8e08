/*
 * Wraps the inflated root of the card screen layout without any view fields, passing the component
 * and root to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of cs__layout_card_screen.
 */
public class CsLayoutCardScreenBinding extends LayoutBinding {

    public CsLayoutCardScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
