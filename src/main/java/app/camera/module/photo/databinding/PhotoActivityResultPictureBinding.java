/*
 * Finds the picture image and the frame for an effect's result by id when the binding is built,
 * and keeps them in final fields. The layout binds no variables, so nothing in this binding
 * changes after construction.
 */
package app.camera.module.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of photo_activity_result_picture: the picture, and the place of the effect's result
 * over it.
 */
public class PhotoActivityResultPictureBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pictureImage, 1);
        sViewsWithIds.put(R.id.pictureResultContainer, 2);
    }

    public final ImageView pictureImage;
    public final FrameLayout pictureResultContainer;

    public PhotoActivityResultPictureBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 3-slot array, and sViewsWithIds names each
        // view's slot. For example, the view with R.id.pictureImage lands in bindings[1], and slot
        // 0 is left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PhotoActivityResultPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        pictureImage = (ImageView) bindings[1];
        pictureResultContainer = (FrameLayout) bindings[2];
    }
}
