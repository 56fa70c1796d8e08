/*
 * Binds the scenes_fragment_security_check layout: a nested header binding, a Lottie animation and
 * two text views for the percent and the count. The constructor finds all of them from the root
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.scenes.lib.databinding.ScenesIncludeHeaderBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/scenes_fragment_security_check.
 */
public class SecurityCheckBinding extends LayoutBinding {
    public final ScenesIncludeHeaderBinding headerLayout;
    public final LottieAnimationView securityCheckLottie;
    public final TextView securityCheckPercentTv;
    public final TextView securityCheckCountTv;

    public SecurityCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The header is an included layout, so it gets its own binding, built on the view with id
        // header_layout, instead of a plain view field.
        headerLayout = new ScenesIncludeHeaderBinding(bindingComponent, root.findViewById(R.id.header_layout));
        securityCheckLottie = root.findViewById(R.id.security_check_lottie);
        securityCheckPercentTv = root.findViewById(R.id.security_check_percent_tv);
        securityCheckCountTv = root.findViewById(R.id.security_check_count_tv);
    }
}
