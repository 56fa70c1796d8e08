/*
 * Abstract binding for the result fragment layout, whose only kept reference is the binding of an
 * included result layout. The inset view argument is accepted but not stored, and inflate builds
 * the subclass through the data binding library from magic_fragment_result.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class CameraResultInsetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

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

    /** The included result layout's binding, as the result screen names it. */
    public CameraResultBaseBinding getCameraResultInc() {
        return resultBinding;
    }

    /**
     * Passes a null binding component, so bindings inflated here use no custom component.
     */
    public static CameraResultInsetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.magic_fragment_result, root, attachToRoot, null);
    }
}
