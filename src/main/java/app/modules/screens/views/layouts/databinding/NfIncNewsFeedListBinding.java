/*
 * Wraps the news feed list include's root with no view fields of its own, passing the component
 * and root to LayoutBinding.
 */
package app.modules.screens.views.layouts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of nf__inc_news_feed_list.
 */
public class NfIncNewsFeedListBinding extends LayoutBinding {

    public NfIncNewsFeedListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
