/*
 * Binds the cool-down scene layout by looking its views up by id, rather than through a slot
 * table. The header is wrapped in its own ScenesIncludeHeaderBinding built over the header_layout
 * view.
 */
package app.lib.scenes.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.scenes.lib.databinding.ScenesIncludeHeaderBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/scenes_fragment_cool_down.
 */
public class ScenesBinding extends LayoutBinding {
    public final ScenesIncludeHeaderBinding headerLayout;
    public final TextView coolDownTemperatureTv;
    public final LottieAnimationView coolDownLottie;

    public ScenesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id the layout lacks, so any of these fields can be
        // null.
        headerLayout = new ScenesIncludeHeaderBinding(bindingComponent, root.findViewById(R.id.header_layout));
        coolDownTemperatureTv = root.findViewById(R.id.cool_down_temperature_tv);
        coolDownLottie = root.findViewById(R.id.cool_down_lottie);
    }
}
