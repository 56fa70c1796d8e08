/*
 * Builds the camera preview screen's binding. One walk of the view tree finds the cameraPreview
 * texture, the title text, the back button, four image buttons, the beauty view and the seek bar
 * by id. These are handed to the base binding's constructor in a fixed order, and the root is
 * tagged so the binding can be found from the view.
 */
package app.camera.module.photo.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.photoapp.lib.camera.databinding.PhotoFragmentCameraPreviewBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The binding of photo_fragment_camera_preview.
 */
public class PhotoFragmentCameraPreviewBindingImpl extends PhotoFragmentCameraPreviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cameraPreview, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.splashLight, 4);
        sViewsWithIds.put(R.id.cameraSwitchButton, 5);
        sViewsWithIds.put(R.id.galleryButton, 6);
        sViewsWithIds.put(R.id.cameraCaptureButton, 7);
        sViewsWithIds.put(R.id.beautyButton, 8);
        sViewsWithIds.put(R.id.beautySeek, 9);
    }

    public PhotoFragmentCameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root and 1 to 9 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PhotoFragmentCameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows its slot number. If a slot in the static map changes without the
        // matching cast changing here, inflating throws ClassCastException. The 0 means this
        // binding observes no fields.
        super(bindingComponent, root, 0, (TextureView) bindings[1], (TextView) bindings[2],
                (AppCompatImageButton) bindings[3], (ImageButton) bindings[4], (ImageButton) bindings[5],
                (ImageButton) bindings[6], (ImageButton) bindings[7], (View) bindings[8], (SeekBar) bindings[9]);
        // Lets DataBindingUtil.getBinding(root) return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
    }
}
