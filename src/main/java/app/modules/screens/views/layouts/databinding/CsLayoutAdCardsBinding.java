/*
 * Wraps the inflated root of this layout and adds no view fields, handing the component and root
 * straight to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of cs__layout_ad_cards.
 */
public class CsLayoutAdCardsBinding extends LayoutBinding {

    public CsLayoutAdCardsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
