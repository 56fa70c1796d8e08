/*
 * Abstract base binding for the new-user recommendation dialog: a subclass passes the layout's
 * views in, and the constructor hands the component, root and local field count on to
 * ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type of the new-user recommendation dialog's binding (magic_dialog_new_user_recommand).
 */
public abstract class CameraRecommendBinding extends ViewDataBinding {

    public CameraRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cameraRecommendAdCount
        , ImageView cameraRecommendClose
        , ImageView cameraRecommendHeadBg
        , TextView cameraRecommendText1
        , TextView cameraRecommendText2
        , TextView cameraRecommendText3
        , RecyclerView fenriZaList
    ) {
        // The local field count sizes ViewDataBinding's slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
