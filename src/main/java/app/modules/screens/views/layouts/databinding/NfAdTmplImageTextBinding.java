/*
 * Wraps the image-and-text ad template's root and adds no view fields, handing the component and
 * root to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of nf__ad_tmpl_image_text.
 */
public class NfAdTmplImageTextBinding extends LayoutBinding {

    public NfAdTmplImageTextBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
