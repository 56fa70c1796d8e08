/*
 * Exposes the layout's root as a RecyclerView. ChangeBgThumbnailFragmentBindingImpl includes this
 * layout and holds this binding as contentLayout.
 */
package app.changebg.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of change_bg_fragment_gallery: the list of the cut-out backgrounds.
 */
public class ChangeBgFragmentGalleryBindingImpl extends LayoutBinding {
    public final RecyclerView recyclerView;

    public ChangeBgFragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id map and no includes, only slot 0 is filled, with the tagged root view, so the
        // root itself must be the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChangeBgFragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        recyclerView = (RecyclerView) bindings[0];
    }
}
