/*
 * Finds the views of the animation scene layout once, in the constructor: the included header
 * wrapped in its own binding, the Lottie view, the task name text and the task container.
 */
package app.main.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.scenes.lib.databinding.ScenesIncludeHeaderBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/scenes_fragment_scenes_anim.
 */
public class AnimBinding extends LayoutBinding {
    public final ScenesIncludeHeaderBinding headerLayout;
    public final LottieAnimationView animLottie;
    public final TextView taskNameTv;
    public final FrameLayout taskLayout;

    public AnimBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The header is an included layout, so it gets its own ScenesIncludeHeaderBinding over the
        // view with id header_layout, built with the same binding component.
        headerLayout = new ScenesIncludeHeaderBinding(bindingComponent, root.findViewById(R.id.header_layout));
        animLottie = root.findViewById(R.id.anim_lottie);
        taskNameTv = root.findViewById(R.id.task_name_tv);
        taskLayout = root.findViewById(R.id.task_layout);
    }
}
