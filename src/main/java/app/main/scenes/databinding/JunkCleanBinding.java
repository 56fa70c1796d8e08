/*
 * Looks up the junk scene's views once, at construction. The header's included layout is wrapped
 * in a ScenesIncludeHeaderBinding, and the size text, unit text and Lottie view are kept as
 * fields.
 */
package app.main.scenes.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.scenes.lib.databinding.ScenesIncludeHeaderBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/scenes_fragment_junk.
 */
public class JunkCleanBinding extends LayoutBinding {
    public final ScenesIncludeHeaderBinding headerLayout;
    public final TextView junkSizeTv;
    public final TextView junkUnitTv;
    public final LottieAnimationView junkLottie;

    public JunkCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        headerLayout = new ScenesIncludeHeaderBinding(bindingComponent, root.findViewById(R.id.header_layout));
        // The size and its unit sit in two separate TextViews, so the number and the unit are set
        // apart.
        junkSizeTv = root.findViewById(R.id.junk_size_tv);
        junkUnitTv = root.findViewById(R.id.junk_unit_tv);
        junkLottie = root.findViewById(R.id.junk_lottie);
    }
}
