/*
 * Wraps the root of the tab news feed list layout and adds no view fields, handing the component
 * and root straight to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of nf__layout_tab_news_feed_list.
 */
public class NfLayoutTabNewsFeedListBinding extends LayoutBinding {

    public NfLayoutTabNewsFeedListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
