/*
 * Holds the clean header's name and description texts and its Lottie animation view, each looked
 * up by id once when the binding is built.
 */
package app.scenes.landing.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/scenes_fragment_landing_header_clean.
 */
public class LandingHeaderBinding extends LayoutBinding {
    public final TextView landingHeaderNameTv;
    public final TextView landingHeaderDescTv;
    public final LottieAnimationView landingHeaderAnimation;

    public LandingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        landingHeaderNameTv = root.findViewById(R.id.landing_header_name_tv);
        landingHeaderDescTv = root.findViewById(R.id.landing_header_desc_tv);
        // Only the view is kept here; no animation is loaded or played in this class.
        landingHeaderAnimation = root.findViewById(R.id.landing_header_animation);
    }
}
