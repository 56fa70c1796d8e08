/*
 * Binds the shared header layout: the given root itself is the header view, and the toolbar is
 * found by id beneath it.
 */
package app.scenes.lib.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_include_header.
 */
public class ScenesIncludeHeaderBinding extends LayoutBinding {
    public final View headerLayout;
    public final Toolbar toolbar;

    public ScenesIncludeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        headerLayout = root;
        // Null when the root has no view with the toolbar id.
        toolbar = root.findViewById(R.id.toolbar);
    }
}
