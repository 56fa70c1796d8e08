/*
 * Finds the landing layout's views by id once, in the constructor. The title include gets a
 * binding of its own, built on the view with that id. The two frames are kept as plain containers.
 */
package app.scenes.files.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.scenes.lib.databinding.ScenesIncludeHeaderBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_fragment_landing.
 */
public class ScenesFragmentLandingBinding extends LayoutBinding {
    public final ScenesIncludeHeaderBinding titleLayout;
    public final FrameLayout headerLayout;
    public final FrameLayout contentLayout;

    public ScenesFragmentLandingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The include is wrapped in its own binding rather than kept as a bare view, so its
        // children are reached through that binding.
        titleLayout = new ScenesIncludeHeaderBinding(bindingComponent, root.findViewById(R.id.title_layout));
        headerLayout = root.findViewById(R.id.header_layout);
        contentLayout = root.findViewById(R.id.content_layout);
    }
}
