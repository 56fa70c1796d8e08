package app.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Wraps the included result layout. resultBinding is the child binding, and the inset view
 * argument is not stored.
 */
public abstract class CameraResultInsetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Child binding for the included result layout; callers reach its views through it.
     */
    @NonNull
    public final CameraResultBaseBinding resultBinding;

    public CameraResultInsetBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , CameraResultBaseBinding resultBinding
        , AutoInsetView cameraResultInsetView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultBinding = resultBinding;
    }
}
