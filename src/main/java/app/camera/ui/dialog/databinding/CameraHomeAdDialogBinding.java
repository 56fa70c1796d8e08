/*
 * Binding for a dialog layout with an ad container and a close image. It is built directly on
 * ViewDataBinding, with the same no-op binding methods as LayoutBinding, because the layout binds
 * no variables. Its inflate method creates it straight from the inflated root.
 */
package app.camera.ui.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of camera_home_ad_dialog: the ad container and the close button.
 */
public class CameraHomeAdDialogBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView adClose;

    public CameraHomeAdDialogBinding(DataBindingComponent component, View root) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(component, root, 0);
        // These are findViewById lookups, so a layout without the id leaves the field null instead
        // of failing here.
        adContainer = root.findViewById(R.id.ad_container);
        adClose = root.findViewById(R.id.ad_close);
    }

    public static CameraHomeAdDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // No binding component is passed, and the root is attached to parent only when attach is
        // true.
        return new CameraHomeAdDialogBinding(null, inflater.inflate(R.layout.camera_home_ad_dialog, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
