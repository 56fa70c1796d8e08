/*
 * Abstract data-binding class for the camera preview layout. It holds the layout's views as final
 * fields for the fragment to wire up. A binding subclass passes the inflated views into the
 * constructor.
 */
package com.photoapp.lib.camera.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Binding of photo_fragment_camera_preview: the camera preview with its title and buttons and the
 * beauty slider.
 */
public abstract class PhotoFragmentCameraPreviewBinding extends LayoutBinding {
    /**
     * The surface the camera preview is drawn onto.
     */
    public final TextureView cameraPreview;
    public final TextView title;
    public final AppCompatImageButton btnBack;
    public final ImageButton splashLight;
    public final ImageButton cameraSwitchButton;
    public final ImageButton galleryButton;
    public final ImageButton cameraCaptureButton;
    public final View beautyButton;
    public final SeekBar beautySeek;

    protected PhotoFragmentCameraPreviewBinding(Object bindingComponent, View root, int localFieldCount,
            TextureView cameraPreview, TextView title, AppCompatImageButton btnBack, ImageButton splashLight,
            ImageButton cameraSwitchButton, ImageButton galleryButton, ImageButton cameraCaptureButton,
            View beautyButton, SeekBar beautySeek) {
        // The base binding takes only the component and the root. The view fields are final, so
        // they must all be assigned here, after super.
        super(bindingComponent, root);
        this.cameraPreview = cameraPreview;
        this.title = title;
        this.btnBack = btnBack;
        this.splashLight = splashLight;
        this.cameraSwitchButton = cameraSwitchButton;
        this.galleryButton = galleryButton;
        this.cameraCaptureButton = cameraCaptureButton;
        this.beautyButton = beautyButton;
        this.beautySeek = beautySeek;
    }
}
