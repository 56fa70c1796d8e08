/*
 * Exposes the layout's root view as a RecyclerView and binds nothing else.
 */
package app.changebg.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of change_bg_fragment_tab: a tab page, the list of its templates.
 */
public class ChangeBgFragmentTabBindingImpl extends LayoutBinding {
    public final RecyclerView recyclerView;

    public ChangeBgFragmentTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The one slot holds the tagged root view, so the cast below needs the layout's root to be
        // a RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChangeBgFragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        recyclerView = (RecyclerView) bindings[0];
    }
}
