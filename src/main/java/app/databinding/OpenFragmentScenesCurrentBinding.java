/*
 * Holds the close icon, Lottie animation and title text of the open_fragment_scenes_current
 * layout. The constructor looks each one up by id once, from the root it is given, and inflate()
 * builds the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/open_fragment_scenes_current.
 */
public class OpenFragmentScenesCurrentBinding extends LayoutBinding {
    public final ImageView currentCloseIv;
    public final LottieAnimationView currentLottie;
    public final TextView currentTitleTv;

    /**
     * The base class is set up first. A field is null when root has no view with that id, because
     * findViewById returns null in that case.
     */
    public OpenFragmentScenesCurrentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        currentCloseIv = root.findViewById(R.id.current_close_iv);
        currentLottie = root.findViewById(R.id.current_lottie);
        currentTitleTv = root.findViewById(R.id.current_title_tv);
    }

    public static OpenFragmentScenesCurrentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_scenes_current, parent, attachToParent);
    }
}
