/*
 * Builds a binding with a TabLayout found by id and the change_bg_fragment_gallery layout included
 * under the root. The included layout's binding is created in the same tree walk and kept in
 * contentLayout, then linked as contained. Its RecyclerView is reached through
 * contentLayout.recyclerView.
 */
package app.changebg.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of change_bg_thumbnail_fragment: the cut-out background categories as tabs above the
 * included background list.
 */
public class ChangeBgThumbnailFragmentBindingImpl extends LayoutBinding {
    /**
     * Three slots: 0 the root, 1 the tab bar and 2 the included gallery binding.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include's parent is index 0, the root, and its binding goes to slot 2, which is why
        // the constructor casts bindings[2] to the gallery binding.
        sIncludes.setIncludes(0, new String[] {"change_bg_fragment_gallery"}, new int[] {2},
                new int[] {R.layout.change_bg_fragment_gallery});
        sViewsWithIds.put(R.id.tabLayout, 1);
    }

    public final TabLayout tabLayout;
    public final ChangeBgFragmentGalleryBindingImpl contentLayout;

    public ChangeBgThumbnailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChangeBgThumbnailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tabLayout = (TabLayout) bindings[1];
        contentLayout = (ChangeBgFragmentGalleryBindingImpl) bindings[2];
        // Links the gallery binding to this one, so its rebind requests go through this binding.
        setContainedBinding(contentLayout);
    }
}
