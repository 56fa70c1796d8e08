/*
 * Finds the background image, the photo image and the frame for the background chooser in a single
 * tree walk. It keeps them as final fields and never updates them, because the layout binds no
 * variables.
 */
package app.changebg.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of change_bg_activity_edit: the photo over its background, and the place of the
 * background chooser.
 */
public class ChangeBgActivityEditBindingImpl extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editBackground, 1);
        sViewsWithIds.put(R.id.editImage, 2);
        sViewsWithIds.put(R.id.editBgContainer, 3);
    }

    public final ImageView editBackground;
    public final ImageView editImage;
    public final FrameLayout editBgContainer;

    public ChangeBgActivityEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root and 1 to 3 for the ids in sViewsWithIds. For example,
        // R.id.editImage maps to slot 2, which the constructor casts to ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChangeBgActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the kind of view at that id in the layout; a mismatch throws
        // ClassCastException on inflate.
        super(bindingComponent, root);
        editBackground = (ImageView) bindings[1];
        editImage = (ImageView) bindings[2];
        editBgContainer = (FrameLayout) bindings[3];
    }
}
