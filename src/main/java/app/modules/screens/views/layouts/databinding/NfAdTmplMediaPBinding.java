/*
 * Wraps this media ad template's inflated root with no view fields, passing the component and root
 * straight to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of nf__ad_tmpl_media_p.
 */
public class NfAdTmplMediaPBinding extends LayoutBinding {

    public NfAdTmplMediaPBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
