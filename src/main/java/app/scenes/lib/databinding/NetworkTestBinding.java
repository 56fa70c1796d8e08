/*
 * Holds the views of the network speed test screen, looked up by id under the root view, and wraps
 * the included header in its own binding.
 */
package app.scenes.lib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/scenes_fragment_network_test.
 */
public class NetworkTestBinding extends LayoutBinding {
    public final ScenesIncludeHeaderBinding headerLayout;
    public final TextView networkNameTv;
    public final TextView networkSpeedTv;
    public final LottieAnimationView networkSpeedLottie;

    public NetworkTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The header binding takes the view with id header_layout as its root, so its toolbar is
        // searched only inside that header.
        headerLayout = new ScenesIncludeHeaderBinding(bindingComponent, root.findViewById(R.id.header_layout));
        networkNameTv = root.findViewById(R.id.network_name_tv);
        networkSpeedTv = root.findViewById(R.id.network_speed_tv);
        networkSpeedLottie = root.findViewById(R.id.network_speed_lottie);
    }
}
