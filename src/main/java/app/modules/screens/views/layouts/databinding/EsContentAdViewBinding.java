/*
 * Wraps the content ad view layout's root with no fields of its own, handing the component and
 * root to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of es_content_ad_view.
 */
public class EsContentAdViewBinding extends LayoutBinding {

    public EsContentAdViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
