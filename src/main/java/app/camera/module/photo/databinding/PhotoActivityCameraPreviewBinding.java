/*
 * Binding of the camera-preview activity layout whose only kept view is its root, exposed as
 * container.
 */
package app.camera.module.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of photo_activity_camera_preview: the place of the camera screen.
 */
public class PhotoActivityCameraPreviewBinding extends LayoutBinding {
    public final FrameLayout container;

    public PhotoActivityCameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PhotoActivityCameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // With one slot and no id table only the root is mapped, so the layout's root must be a
        // FrameLayout or this cast throws.
        container = (FrameLayout) bindings[0];
    }
}
